package com.jalnomex.drugs.feature.search.ui

import foreign.ForeignDrugItem

/** Maps a lazy list index to the content type of the item at that index. */
class ForeignItemsContentType(
  private val contentType: (ForeignDrugItem) -> Any?,
  private val items: List<ForeignDrugItem>,
) : (Any?) -> Any? {
  /**
   * A null or non-Number index throws here, and a fractional index is truncated by toInt.
   */
  override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

  /**
   * The index must be below items.size, or this throws IndexOutOfBoundsException.
   */
  fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
