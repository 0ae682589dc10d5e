package com.jalnomex.drugs.feature.search.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of the search query bar: links three of its anchors to the matching
 * anchors of the parent, without margins.
 */
internal object SearchQueryBarConstraints : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    invoke(p1 as ConstrainScope)
    return Unit
  }

  /**
   * Links the top, the bottom and the start to the parent's top, bottom and start, so the query
   * type button sits at the bar's start, centered vertically.
   */
  fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(anchor = scope.parent.top)
    scope.bottom.linkTo(anchor = scope.parent.bottom)
    scope.start.linkTo(anchor = scope.parent.start)
  }
}
