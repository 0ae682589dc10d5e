/*
 * Events the search screen reports: query text or type edits, and clicks on either kind of drug
 * item.
 */
package com.jalnomex.drugs.feature.search.ui

import foreign.ForeignDrugItem
import rus.RusDrugItem
import model.SearchQueryType

sealed interface SearchScreenAction {
    data class QueryStringChanged(val queryString: String) : SearchScreenAction

    data class QueryTypeChanged(val type: SearchQueryType) : SearchScreenAction

    data class RusDrugClickAction(val item: RusDrugItem) : SearchScreenAction

    data class EgyptDrugClickAction(val item: ForeignDrugItem) : SearchScreenAction

    /**
     * Favorite toggling takes a ForeignDrugItem only; RusDrugItem has no such action.
     */
    data class ChangeFavoriteState(val item: ForeignDrugItem) : SearchScreenAction
}
