package com.jalnomex.drugs.feature.search.ui

import rus.RusDrugItem

/** Maps a lazy list index to the key of the item at that index. */
class RusItemsKey(
  private val key: (RusDrugItem) -> Any,
  private val items: List<RusDrugItem>,
) : (Any?) -> Any? {
  /**
   * A null or non-Number index throws, and a fractional index is truncated.
   */
  override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

  /**
   * The index must be below items.size, or this throws IndexOutOfBoundsException.
   */
  fun invoke(index: Int): Any? = key.invoke(items[index])
}
