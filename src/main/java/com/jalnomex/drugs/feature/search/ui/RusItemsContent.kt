package com.jalnomex.drugs.feature.search.ui

import H0.O_2
import I3.F_2
import M.U_2
import M.o_2
import M.s_2
import P.E1_2
import P.j_2
import P.m_2
import P.p_2
import U0.w_2
import U3.a_2
import U3.l_2
import U3.r_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.q_2
import b0.h_2
import b0.i_2
import i0.v0_2
import java.util.Locale
import rus.RusDrugItem
import w.G_2
import w.b_2
import w.g_2
import x.c_2

/**
 * Item content of the Rus drug list: a clickable row with the name and the upper-cased
 * caption stacked on the left and a search icon at the end, followed by a divider.
 * A tap forwards the row's [RusDrugItem] to [onClickListener].
 */
class RusItemsContent(
  private val items: List<RusDrugItem>,
  private val onClickListener: l_2,
) : r_2 {
  override fun invoke(
    scope: Any?,
    index: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    // A wrong type in any argument throws ClassCastException, and fractional numbers are
    // truncated.
    invoke(scope as c_2, (index as Number).toInt(), composer as m_2, (changed as Number).toInt())
    return F_2.a
  }

  fun invoke(
    scope: c_2,
    index: Int,
    composer: m_2,
    changed: Int,
  ) {
    var dirty = changed
    // When bits 2 and 4 of changed are both clear, the scope flag becomes 4 if composer.M(scope)
    // is true, otherwise 2.
    if ((changed and 6) == 0) {
      dirty = changed or (if (composer.M(scope)) 4 else 2)
    }
    // The index flag works the same way in bits 16 and 32, using composer.j(index).
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.j(index)) 32 else 16)
    }
    // Nothing changed and the composer may skip: keep the previous content.
    if ((dirty and 0x93) == 146 && composer.D()) {
      composer.f()
    } else {
      // p_2.H() guards both this call and p_2.P() at the end, so the two run as a pair.
      if (p_2.H()) {
        p_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
      }
      // The index must be below items.size, or this throws IndexOutOfBoundsException.
      val item = items[index]
      // Closed by the last composer.A(), so the N/A pairs must stay balanced and in order.
      composer.N(-2055623422)
      val modifier = i_2.a_5
      val arrangement = b_2.a
      val top = arrangement.e()
      val alignment = b0.c_2.a
      val columnPolicy = g_2.a(top, alignment.j(), composer, 0)
      val columnKeyHash = j_2.a(composer, 0)
      val columnLocals = composer.s()
      // The outer column has no click handler, so only the inner row reacts to taps.
      val columnModifier = h_2.e(composer, modifier)
      val node = A0.g_2.a_5
      val columnFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      composer.C()
      if (composer.q()) {
        composer.n(columnFactory)
      } else {
        composer.u()
      }
      val columnUpdater = E1_2.a(composer)
      E1_2.c(columnUpdater, columnPolicy, node.c())
      E1_2.c(columnUpdater, columnLocals, node.e())
      val setColumnKeyHash = node.b()
      if (columnUpdater.q() || columnUpdater.h() != columnKeyHash) {
        columnUpdater.B(columnKeyHash)
        columnUpdater.Q(columnKeyHash, setColumnKeyHash)
      }
      E1_2.c(columnUpdater, columnModifier, node.d())

      val fillWidth = q_2.e(modifier, 0.0f, 1, null)
      composer.N(-1114138914)
      val invalid = composer.M(onClickListener) or composer.M(item)
      var remembered = composer.h()
      // A new listener is built only when a check reports true or the slot holds m_2.a.a().
      // Otherwise the stored one keeps its old item.
      if (invalid || remembered === m_2.a.a()) {
        remembered = RusDrugClick(onClickListener, item)
        composer.B(remembered)
      }
      val onClick = remembered as a_2
      composer.A()
      // The divider lies outside this row, so it is not tappable.
      val clickableRow = androidx.compose.foundation.c_2.d(fillWidth, false, null, null, onClick, 7, null)

      // Clickable row with the texts and the icon.
      val centerVertically = alignment.h()
      val rowPolicy = G_2.b(arrangement.c(), centerVertically, composer, 54)
      val rowKeyHash = j_2.a(composer, 0)
      val rowLocals = composer.s()
      val rowModifier = h_2.e(composer, clickableRow)
      val rowFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      // Closed by the composer.J() after the icon.
      composer.C()
      if (composer.q()) {
        composer.n(rowFactory)
      } else {
        composer.u()
      }
      val rowUpdater = E1_2.a(composer)
      E1_2.c(rowUpdater, rowPolicy, node.c())
      E1_2.c(rowUpdater, rowLocals, node.e())
      val setRowKeyHash = node.b()
      // The key hash is rewritten only when q() is true or the stored value differs.
      if (rowUpdater.q() || rowUpdater.h() != rowKeyHash) {
        rowUpdater.B(rowKeyHash)
        rowUpdater.Q(rowKeyHash, setRowKeyHash)
      }
      E1_2.c(rowUpdater, rowModifier, node.d())

      // Column with the name and the caption.
      val textPolicy = g_2.a(arrangement.e(), alignment.j(), composer, 54)
      val textKeyHash = j_2.a(composer, 0)
      val textLocals = composer.s()
      val textModifier = h_2.e(composer, modifier)
      val textFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      // Closed by the composer.J() after the caption text.
      composer.C()
      if (composer.q()) {
        composer.n(textFactory)
      } else {
        composer.u()
      }
      val textUpdater = E1_2.a(composer)
      E1_2.c(textUpdater, textPolicy, node.c())
      E1_2.c(textUpdater, textLocals, node.e())
      val setTextKeyHash = node.b()
      if (textUpdater.q() || textUpdater.h() != textKeyHash) {
        textUpdater.B(textKeyHash)
        textUpdater.Q(textKeyHash, setTextKeyHash)
      }
      E1_2.c(textUpdater, textModifier, node.d())
      val nameModifier = n_2.l(modifier, U0.h_2.e(12f), U0.h_2.e(6f), 0.0f, 0.0f, 12, null)
      val theme = s_2.a
      val themeStable = s_2.b
      U_2.b(item.name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        theme.c(composer, themeStable).d(), composer, 48, 0, 65532)
      val captionModifier = n_2.l(modifier, U0.h_2.e(12f), 0.0f, U0.h_2.e(8f), U0.h_2.e(6f), 2, null)
      // A null caption shows as empty text. Locale.ROOT keeps upper-casing independent of the
      // device locale.
      val caption = item.caption?.uppercase(Locale.ROOT) ?: ""
      U_2.b(caption, captionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O_2.c(theme.c(composer, themeStable).b(), 0L, w_2.e(10), null, null, null, null, null, 0L, null, null, null, 0L,
          null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), composer, 0, 0, 65532)
      composer.J()

      val iconModifier = n_2.l(modifier, 0.0f, 0.0f, U0.h_2.e(8f), 0.0f, 11, null)
      M.q_2.b(K.a_2.a(J.a_2.a.a()), "search", iconModifier, theme.a(composer, themeStable).v(), composer, 432, 0)
      composer.J()

      val dividerModifier = q_2.e(modifier, 0.0f, 1, null)
      val dividerColor = v0_2.k(theme.a(composer, themeStable).v(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
      o_2.a(dividerModifier, U0.h_2.e(0.2f), dividerColor, composer, 54, 0)
      composer.J()
      // Closes the group opened by composer.N(-2055623422).
      composer.A()
      if (p_2.H()) {
        p_2.P()
      }
    }
  }
}
