/*
 * Drives a drug search screen whose state lives in an Orbit container. Text and query-type changes
 * feed a debounced flow that runs one of four search use cases and writes the mapped list into
 * that state. obtainAction routes user actions to handlers, which update the visible fields in
 * state and push the query text into a MutableStateFlow. The init pipeline combines that flow with
 * the state's query type, so both must change through these handlers. A tap on a Rus drug reuses
 * performSearch to list foreign drugs by its title and replaces the current list.
 */
package com.jalnomex.drugs.feature.search.ui

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByGeneric
import com.jalnomex.drugs.domain.drugs.GetForeignDrugsByTitle
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByGeneric
import com.jalnomex.drugs.domain.drugs.GetRusDrugsByTitle
import com.jalnomex.drugs.feature.search.ui.DrugsListType.ForeignDrugsType
import com.jalnomex.drugs.feature.search.ui.DrugsListType.RusDrugsType
import com.jalnomex.drugs.feature.search.ui.SearchScreenAction.ChangeFavoriteState
import com.jalnomex.drugs.feature.search.ui.SearchScreenAction.EgyptDrugClickAction
import com.jalnomex.drugs.feature.search.ui.SearchScreenAction.QueryStringChanged
import com.jalnomex.drugs.feature.search.ui.SearchScreenAction.QueryTypeChanged
import com.jalnomex.drugs.feature.search.ui.SearchScreenAction.RusDrugClickAction
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorInfo
import foreign.ForeignDrugItem
import foreign.ForeignDrugMapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container
import result.SearchResult
import rus.RusDrugItem
import rus.RusDrugMapper
import model.SearchQueryType

/**
 * ViewModel whose state is owned by the container. Search results reach it only through
 * intent/reduce calls in the init collector and in handleRusDrugClick.
 */
@HiltViewModel
class SearchScreenViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    private val getForeignDrugsByGeneric: GetForeignDrugsByGeneric,
    private val getForeignDrugsByTitle: GetForeignDrugsByTitle,
    private val getRusDrugsByGeneric: GetRusDrugsByGeneric,
    private val getRusDrugsByTitle: GetRusDrugsByTitle,
) : BaseViewModel<SearchScreenState, SearchScreenSideEffect, SearchScreenAction>() {

    /**
     * Raw query text for the search pipeline, separate from the displayed searchQueryString. Its
     * initial value is "", so the first combined emission gives an empty list rather than a
     * search.
     */
    private val _query = MutableStateFlow("")

    /**
     * Starts from the default SearchScreenState. Its stateFlow is also an input to the search
     * pipeline in init.
     */
    override val container = container<SearchScreenState, SearchScreenSideEffect>(SearchScreenState())

    init {
        // Launched in viewModelScope, so the pipeline lives until the ViewModel is cleared and is
        // started once per instance.
        viewModelScope.launch {
            // Re-emits whenever the text or any state field changes, because stateFlow.map emits
            // on every state update, including updates to drugsListType.
            combine(
                _query,
                container.stateFlow.map { it.searchQueryType }
            ) { query, queryType ->
                Log.println(Log.ASSERT, "SearchScreenViewModel", "combine $query - $queryType")
                // Pairs are compared by equality further down. debounce waits for 300 ms without
                // new input, so typing "asp" quickly yields only ("asp", type).
                // distinctUntilChanged then drops repeats of the same pair, so writing results
                // into state does not start the same search again.
                Pair(query, queryType)
            }
                .debounce(300L)
                .distinctUntilChanged()
                .flatMapLatest { (query, queryType) ->
                    if (query.length < 2) {
                        // Queries shorter than 2 characters, such as "a" or "", skip the use
                        // cases. They yield an empty list of the list type that matches the query
                        // type.
                        Log.println(Log.ASSERT, "SearchScreenViewModel", "query.length < 2")
                        flowOf(
                            SearchResult.Success(
                                when (queryType) {
                                    SearchQueryType.RusTitle, SearchQueryType.RusGeneric -> {
                                        RusDrugsType(emptyList())
                                    }

                                    SearchQueryType.EgyptTitle, SearchQueryType.EgyptGeneric -> {
                                        ForeignDrugsType(emptyList())
                                    }
                                }
                            )
                        )
                    } else {
                        // flatMapLatest cancels a running search when a newer pair arrives, so a
                        // late result for "as" cannot replace the one for "asp". catch turns a
                        // thrown exception into a Failure, which keeps an error from ending the
                        // collecting coroutine.
                        flow { emit(performSearch(query, queryType)) }
                            .catch { e ->
                                Log.println(Log.ASSERT, "SearchScreenViewModel", "throwable $e")
                                emit(SearchResult.Failure(ErrorInfo(e)))
                            }
                    }
                }
                .collect { result ->
                    Log.println(Log.ASSERT, "SearchScreenViewModel", "result $result")
                    // Success replaces the list with the mapped results. Failure replaces it with
                    // DrugsListType.Empty, so stale results are not left on screen.
                    when (result) {
                        is SearchResult.Success -> {
                            // Each result goes through its own intent, and reduce swaps in a
                            // copied state with only drugsListType changed.
                            intent {
                                reduce {
                                    state.copy(drugsListType = result.value)
                                }
                            }
                        }

                        is SearchResult.Failure -> {
                            intent {
                                reduce {
                                    state.copy(drugsListType = DrugsListType.Empty)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Calls the use case that matches queryType with the unmodified query and maps every returned
     * item to a UI item. Exceptions thrown by a use case are not caught here and reach the caller.
     */
    private suspend fun performSearch(
        query: String,
        queryType: SearchQueryType
    ): SearchResult<DrugsListType> {
        Log.println(Log.ASSERT, "SearchScreenViewModel", "performSearch")
        // This when has no else branch, so a new SearchQueryType value needs a branch here and
        // another in the init block.
        return when (queryType) {
            SearchQueryType.RusTitle -> {
                when (val rusResult = getRusDrugsByTitle.invoke(query)) {
                    is SearchResult.Success -> {
                        SearchResult.Success(
                            RusDrugsType(
                                rusResult.value.map { rusDrug ->
                                    RusDrugMapper.map(rusDrug)
                                }
                            )
                        )
                    }

                    is SearchResult.Failure -> {
                        // A new Failure is built from the same value so the result fits the
                        // declared SearchResult<DrugsListType> return type.
                        SearchResult.Failure(rusResult.value)
                    }
                }
            }

            SearchQueryType.RusGeneric -> {
                when (val rusResult = getRusDrugsByGeneric.invoke(query)) {
                    is SearchResult.Success -> {
                        SearchResult.Success(
                            RusDrugsType(
                                rusResult.value.map { rusDrug ->
                                    RusDrugMapper.map(rusDrug)
                                }
                            )
                        )
                    }

                    is SearchResult.Failure -> {
                        SearchResult.Failure(rusResult.value)
                    }
                }
            }

            // The Egypt query types call the foreign-drug use cases and produce ForeignDrugsType
            // through ForeignDrugMapper.
            SearchQueryType.EgyptTitle -> {
                when (val foreignResult = getForeignDrugsByTitle.invoke(query)) {
                    is SearchResult.Success -> {
                        SearchResult.Success(
                            ForeignDrugsType(
                                foreignResult.value.map { foreignDrug ->
                                    ForeignDrugMapper.map(foreignDrug)
                                }
                            )
                        )
                    }

                    is SearchResult.Failure -> {
                        SearchResult.Failure(foreignResult.value)
                    }
                }
            }

            SearchQueryType.EgyptGeneric -> {
                when (val foreignResult = getForeignDrugsByGeneric.invoke(query)) {
                    is SearchResult.Success -> {
                        SearchResult.Success(
                            ForeignDrugsType(
                                foreignResult.value.map { foreignDrug ->
                                    ForeignDrugMapper.map(foreignDrug)
                                }
                            )
                        )
                    }

                    is SearchResult.Failure -> {
                        SearchResult.Failure(foreignResult.value)
                    }
                }
            }
        }
    }

    /**
     * Each handler runs its own work. Handlers that return a Job launch that work in
     * viewModelScope, so obtainAction returns without waiting for them.
     */
    override fun obtainAction(action: SearchScreenAction) {
        when (action) {
            is EgyptDrugClickAction -> {
                handleEgyptDrugClick(action.item)
            }

            is RusDrugClickAction -> {
                handleRusDrugClick(action.item)
            }

            is ChangeFavoriteState -> {
                handleChangeFavoriteState(action.item)
            }

            is QueryTypeChanged -> {
                handleQueryTypeChanged(action.type)
            }

            is QueryStringChanged -> {
                handleQueryStringChanged(action.queryString)
            }
        }
    }

    private fun handleChangeFavoriteState(item: ForeignDrugItem): Job {
        return viewModelScope.launch {

        }
    }

    /**
     * The inner launch updates the displayed text without waiting on the pipeline. Emitting into a
     * MutableStateFlow does not suspend, and equal consecutive strings are conflated.
     */
    private fun handleQueryStringChanged(queryString: String): Job {
        return viewModelScope.launch {
            launch {
                intent {
                    reduce {
                        state.copy(searchQueryString = queryString)
                    }
                }
            }
            _query.emit(queryString)
        }
    }

    /**
     * Changing the type also clears the text in both state and _query. For example, switching from
     * RusTitle to EgyptGeneric with "aspirin" typed collapses after debounce to ("",
     * EgyptGeneric), which shows an empty ForeignDrugsType list.
     */
    private fun handleQueryTypeChanged(type: SearchQueryType): Job {
        return viewModelScope.launch {
            intent {
                reduce {
                    state.copy(searchQueryString = "", searchQueryType = type)
                }
            }
            _query.emit("")
        }
    }

    private fun handleEgyptDrugClick(item: ForeignDrugItem) {

    }

    /**
     * Does nothing when the item has no title. Otherwise it lists foreign drugs whose generic
     * matches the Rus title and leaves searchQueryType and searchQueryString unchanged. The next
     * query or type change replaces that list.
     */
    private fun handleRusDrugClick(item: RusDrugItem): Job {
        return viewModelScope.launch {
            val query = item.title ?: return@launch
            // Runs outside the debounced pipeline, so this search is neither debounced nor
            // cancelled by later typing.
            val result = performSearch(query = query, queryType = SearchQueryType.EgyptGeneric)
            Log.println(Log.ASSERT, "SearchScreenViewModel", "result $result")
            when (result) {
                is SearchResult.Success -> {
                    intent {
                        reduce {
                            state.copy(drugsListType = result.value)
                        }
                    }
                }

                is SearchResult.Failure -> {
                    intent {
                        reduce {
                            state.copy(drugsListType = DrugsListType.Empty)
                        }
                    }
                }
            }
        }
    }
}
