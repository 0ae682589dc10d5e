package com.jalnomex.drugs.feature.search.ui

import foreign.ForeignDrugItem

/**
 * Forwards a tap on a foreign drug row to [onClickListener] with the row's [item].
 */
internal class ForeignDrugClick(
  private val onClickListener: (ForeignDrugItem) -> Unit,
  private val item: ForeignDrugItem,
) : () -> Unit {
  override fun invoke() {
    // Uses the item captured at construction, so a changed row needs a new instance.
    onClickListener.invoke(item)
  }
}
