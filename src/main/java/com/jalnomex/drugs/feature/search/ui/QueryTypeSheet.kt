/*
 * Bottom-sheet content that lists every SearchQueryType as a radio row and marks the current one.
 * Tapping either the radio button or the label goes through one shared helper. The helper first
 * reports the chosen type to the caller. It then launches a coroutine in the given scope that
 * animates the sheet away and clears the show flag, so the selection is delivered without waiting
 * for the animation.
 */
package com.jalnomex.drugs.feature.search.ui

import model.SearchQueryType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything both click targets need, so each row can pass it on to the helper unchanged; a
 * null searchQueryType leaves every radio unselected.
 */
@OptIn(ExperimentalMaterial3Api::class)
class QueryTypeSheet(
    private val searchQueryType: SearchQueryType?,
    private val onQueryTypeClick: (SearchQueryType) -> Unit,
    private val scope: CoroutineScope,
    private val queryTypeMenuState: SheetState,
    private val showQueryTypeMenu: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the enum's declaration order, so adding an entry adds a row, and that
            // entry needs a labelRes like the others.
            SearchQueryType.entries.forEach { queryType ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // At most one row matches, since enum entries are distinct, and none matches
                    // when the current type is null.
                    val selected = queryType == searchQueryType

                    RadioButton(
                        selected = selected,
                        onClick = {
                            selectQueryType(
                                onQueryTypeClick = onQueryTypeClick,
                                searchQueryType = queryType,
                                scope = scope,
                                queryTypeMenuState = queryTypeMenuState,
                                showQueryTypeMenu = showQueryTypeMenu,
                            )
                        }
                    )
                    // The label is also clickable and widens the tap target; it calls the same
                    // helper with the same arguments as the radio button, so both paths behave
                    // alike.
                    Text(
                        text = stringResource(queryType.labelRes),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable {
                                selectQueryType(
                                    onQueryTypeClick = onQueryTypeClick,
                                    searchQueryType = queryType,
                                    scope = scope,
                                    queryTypeMenuState = queryTypeMenuState,
                                    showQueryTypeMenu = showQueryTypeMenu,
                                )
                            },
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Takes all state as arguments instead of reading instance fields, so it works the same
         * for any row that calls it.
         */
        fun selectQueryType(
            onQueryTypeClick: (SearchQueryType) -> Unit,
            searchQueryType: SearchQueryType,
            scope: CoroutineScope,
            queryTypeMenuState: SheetState,
            showQueryTypeMenu: MutableState<Boolean>,
        ) {
            // Runs synchronously before hiding starts, so the caller still gets the new type even
            // if the scope is cancelled before the launched block runs; picking the
            // already-selected type still calls it.
            onQueryTypeClick.invoke(searchQueryType)
            // hideQueryTypeMenu suspends, so it needs a coroutine; launch returns at once and the
            // click handler never waits for the animation.
            scope.launch {
                hideQueryTypeMenu(
                    queryTypeMenuState = queryTypeMenuState,
                    showQueryTypeMenu = showQueryTypeMenu,
                )
            }
        }
    }
}
