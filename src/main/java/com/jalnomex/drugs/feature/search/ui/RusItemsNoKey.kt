package com.jalnomex.drugs.feature.search.ui


/** Per-item lambda of the Rus list's `items` that returns `null` for every item. */
object RusItemsNoKey : (Any?) -> Any? {
  /**
   * The argument is ignored, so every item, including null, maps to null.
   */
  override fun invoke(item: Any?): Nothing? = null
}
