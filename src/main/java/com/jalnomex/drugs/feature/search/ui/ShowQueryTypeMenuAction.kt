/*
 * Callable action that opens the query-type menu by setting the shared flag to true.
 */
package com.jalnomex.drugs.feature.search.ui

import androidx.compose.runtime.MutableState

class ShowQueryTypeMenuAction(
    private val showQueryTypeMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showQueryTypeMenu.value = true
    }
}
