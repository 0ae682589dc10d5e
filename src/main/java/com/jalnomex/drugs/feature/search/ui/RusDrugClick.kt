package com.jalnomex.drugs.feature.search.ui

import rus.RusDrugItem

/**
 * Forwards a tap on a [RusDrugItem] row to [onClickListener] with the row's [item].
 */
internal class RusDrugClick(
  private val onClickListener: (RusDrugItem) -> Unit,
  private val item: RusDrugItem,
) : () -> Unit {
  /**
   * Uses the item captured at construction, so a changed row needs a new instance.
   */
  override fun invoke() {
    onClickListener.invoke(item)
  }
}
