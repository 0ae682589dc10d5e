package com.jalnomex.drugs.feature.search.ui

import I3.F_2
import U3.l_2
import X0.e_2
import X0.u_2
import X0.z_2

/**
 * Constraints of the search query bar: links three of its anchors to the matching
 * anchors of the parent, without margins.
 */
internal object SearchQueryBarConstraints : l_2 {
  override fun invoke(p1: Any?): Any? {
    invoke(p1 as e_2)
    return F_2.a
  }

  /**
   * Links scope.f(), scope.b() and scope.c() to anchors of scope.d(), with both margins set to
   * zero.
   */
  fun invoke(scope: e_2) {
    u_2.a_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null)
    u_2.a_2.a(scope.b(), scope.d().a(), 0.0f, 0.0f, 6, null)
    z_2.a_2.a(scope.c(), scope.d().b(), 0.0f, 0.0f, 6, null)
  }
}
