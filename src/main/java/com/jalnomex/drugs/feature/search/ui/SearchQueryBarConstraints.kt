package com.jalnomex.drugs.feature.search.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of the search query bar: links three of its anchors to the matching
 * anchors of the parent, without margins.
 */
internal object SearchQueryBarConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.linkToParent()
  }

  /**
   * Links the top, the bottom and the start to the parent's top, bottom and start, so the query
   * type button sits at the bar's start, centered vertically.
   */
  private fun ConstrainScope.linkToParent() {
    top.linkTo(anchor = parent.top)
    bottom.linkTo(anchor = parent.bottom)
    start.linkTo(anchor = parent.start)
  }
}
