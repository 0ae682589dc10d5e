/*
 * Which list the search screen shows: RusDrugItem entries, ForeignDrugItem entries, or Empty with
 * none.
 */
package com.jalnomex.drugs.feature.search.ui

import foreign.ForeignDrugItem
import rus.RusDrugItem

sealed interface DrugsListType {
    data class RusDrugsType(val rusDrugsList: List<RusDrugItem>) : DrugsListType

    data class ForeignDrugsType(val foreignDrugsList: List<ForeignDrugItem>) : DrugsListType
    data object Empty : DrugsListType
}
