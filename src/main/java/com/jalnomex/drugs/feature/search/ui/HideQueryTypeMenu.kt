/*
 * Closes the query-type sheet: hide() suspends until the sheet has animated away, and only then is
 * the flag that shows it cleared.
 */
package com.jalnomex.drugs.feature.search.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideQueryTypeMenu(
    queryTypeMenuState: SheetState,
    showQueryTypeMenu: MutableState<Boolean>,
) {
    queryTypeMenuState.hide()
    showQueryTypeMenu.value = false
}
