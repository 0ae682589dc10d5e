package com.jalnomex.drugs.feature.search.ui


/** Per-item lambda of the foreign list's `items` that returns `null` for every item. */
object ForeignItemsNoKey : (Any?) -> Any? {
  /**
   * The argument is ignored, so every item, including null, maps to null.
   */
  override fun invoke(item: Any?): Nothing? = null
}
