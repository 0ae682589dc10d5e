package com.jalnomex.drugs.feature.search.ui

import I3.F_2
import U3.a_2
import U3.l_2
import foreign.ForeignDrugItem

/**
 * Forwards a tap on a foreign drug row to [onClickListener] with the row's [item].
 */
internal class ForeignDrugClick(
  private val onClickListener: l_2,
  private val item: ForeignDrugItem,
) : a_2 {
  override fun invoke(): Any? {
    // Uses the item captured at construction, so a changed row needs a new instance.
    onClickListener.invoke(item)
    return F_2.a
  }
}
