package com.jalnomex.drugs.feature.search.ui

import U3.l_2

/** Per-item lambda of the Rus list's `items` that returns `null` for every item. */
object RusItemsNoKey : l_2 {
  /**
   * The argument is ignored, so every item, including null, maps to null.
   */
  override fun invoke(item: Any?): Nothing? = null
}
