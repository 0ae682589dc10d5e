package com.jalnomex.drugs.feature.search.ui

import I3.F_2
import U3.a_2
import U3.l_2
import rus.RusDrugItem

/**
 * Forwards a tap on a [RusDrugItem] row to [onClickListener] with the row's [item].
 */
internal class RusDrugClick(
  private val onClickListener: l_2,
  private val item: RusDrugItem,
) : a_2 {
  /**
   * Uses the item captured at construction, so a changed row needs a new instance.
   */
  override fun invoke(): Any? {
    onClickListener.invoke(item)
    return F_2.a
  }
}
