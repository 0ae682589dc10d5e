package com.jalnomex.drugs.feature.search.ui

import I3.F_2
import M.U_2
import M.o_2
import M.s_2
import P.E1_2
import P.j_2
import P.m_2
import P.p_2
import U3.a_2
import U3.r_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.q_2
import b0.h_2
import b0.i_2
import foreign.ForeignDrugItem
import i0.v0_2
import i0.x0_2
import java.util.Locale
import w.G_2
import w.I_2
import w.J_2
import w.b_2
import w.g_2
import x.c_2

/**
 * Item content of the foreign drug list: a clickable column holding a row with the drug
 * name and its price in LE, a row with the upper-cased caption, and a divider below.
 * A tap forwards the row's [ForeignDrugItem] to [onClickListener].
 */
class ForeignItemsContent(
  private val items: List<ForeignDrugItem>,
  private val onClickListener: l_2Alias,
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
      // p_2.H() guards both this call and p_2.P() at the end, so the two always run as a pair.
      if (p_2.H()) {
        p_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
      }
      // The index must be below items.size, or this throws IndexOutOfBoundsException.
      val item = items[index]
      // Closed by the last composer.A(), so each N must keep its matching A in the same order.
      composer.N(630534404)
      val modifier = i_2.a_5
      val fillWidth = q_2.e(modifier, 0.0f, 1, null)
      composer.N(-395301901)
      val invalid = composer.M(onClickListener) or composer.m(item)
      var remembered = composer.h()
      // A new listener is built only when a check reports true or the slot holds m_2.a.a().
      // Otherwise the stored one keeps its old item.
      if (invalid || remembered === m_2.a.a()) {
        remembered = ForeignDrugClick(onClickListener, item)
        composer.B(remembered)
      }
      val onClick = remembered as a_2
      composer.A()
      // The click area is the whole column, so the divider below is tappable too.
      val clickableColumn = androidx.compose.foundation.c_2.d(fillWidth, false, null, null, onClick, 7, null)
      val arrangement = b_2.a
      val top = arrangement.e()
      val alignment = b0.c_2.a
      val columnPolicy = g_2.a(top, alignment.j(), composer, 0)
      val columnKeyHash = j_2.a(composer, 0)
      val columnLocals = composer.s()
      val columnModifier = h_2.e(composer, clickableColumn)
      val node = A0.g_2.a_5
      val columnFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      // Closed by the composer.J() after the divider, while each inner C() is closed by its own
      // J().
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
      // The key hash is rewritten only when q() is true or the stored value differs.
      if (columnUpdater.q() || columnUpdater.h() != columnKeyHash) {
        columnUpdater.B(columnKeyHash)
        columnUpdater.Q(columnKeyHash, setColumnKeyHash)
      }
      E1_2.c(columnUpdater, columnModifier, node.d())

      // Row with the name and the price.
      val firstRowBase = q_2.e(modifier, 0.0f, 1, null)
      val centerVertically = alignment.h()
      val firstRowPolicy = G_2.b(arrangement.c(), centerVertically, composer, 54)
      val firstRowKeyHash = j_2.a(composer, 0)
      val firstRowLocals = composer.s()
      val firstRowModifier = h_2.e(composer, firstRowBase)
      val firstRowFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      // Closed by the composer.J() after the price text.
      composer.C()
      if (composer.q()) {
        composer.n(firstRowFactory)
      } else {
        composer.u()
      }
      val firstRowUpdater = E1_2.a(composer)
      E1_2.c(firstRowUpdater, firstRowPolicy, node.c())
      E1_2.c(firstRowUpdater, firstRowLocals, node.e())
      val setFirstRowKeyHash = node.b()
      if (firstRowUpdater.q() || firstRowUpdater.h() != firstRowKeyHash) {
        firstRowUpdater.B(firstRowKeyHash)
        firstRowUpdater.Q(firstRowKeyHash, setFirstRowKeyHash)
      }
      E1_2.c(firstRowUpdater, firstRowModifier, node.d())
      val rowScope = J_2.a
      val nameModifier = I_2.a(
        rowScope,
        n_2.l(modifier, U0.h_2.e(12f), U0.h_2.e(6f), 0.0f, 0.0f, 12, null),
        1.0f,
        false,
        2,
        null,
      )
      val theme = s_2.a
      val themeStable = s_2.b
      val nameStyle = theme.c(composer, themeStable).d()
      val textOverflow = S0.q_2.a
      U_2.b(item.name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null,
        nameStyle, composer, 0, 3120, 55292)
      val priceModifier = n_2.l(modifier, U0.h_2.e(12f), U0.h_2.e(6f), U0.h_2.e(8f), 0.0f, 8, null)
      val priceColor = x0_2.d(2868091921L)
      val priceStyle = theme.c(composer, themeStable).d()
      // The price is followed by " LE", so a price of 25 shows as "25 LE".
      U_2.b("${item.price} LE", priceModifier, priceColor, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(),
        false, 0, 0, null, priceStyle, composer, 384, 48, 63480)
      composer.J()

      // Row with the caption.
      val secondRowBase = q_2.e(modifier, 0.0f, 1, null)
      val secondRowAlignment = alignment.h()
      val secondRowPolicy = G_2.b(arrangement.c(), secondRowAlignment, composer, 54)
      val secondRowKeyHash = j_2.a(composer, 0)
      val secondRowLocals = composer.s()
      val secondRowModifier = h_2.e(composer, secondRowBase)
      val secondRowFactory = node.a()
      if (composer.L() == null) {
        j_2.c()
      }
      // Closed by the composer.J() after the caption text.
      composer.C()
      if (composer.q()) {
        composer.n(secondRowFactory)
      } else {
        composer.u()
      }
      val secondRowUpdater = E1_2.a(composer)
      E1_2.c(secondRowUpdater, secondRowPolicy, node.c())
      E1_2.c(secondRowUpdater, secondRowLocals, node.e())
      val setSecondRowKeyHash = node.b()
      if (secondRowUpdater.q() || secondRowUpdater.h() != secondRowKeyHash) {
        secondRowUpdater.B(secondRowKeyHash)
        secondRowUpdater.Q(secondRowKeyHash, setSecondRowKeyHash)
      }
      E1_2.c(secondRowUpdater, secondRowModifier, node.d())
      val captionBase = q_2.e(modifier, 0.0f, 1, null)
      val captionModifier = n_2.l(captionBase, U0.h_2.e(12f), 0.0f, U0.h_2.e(8f), U0.h_2.e(6f), 2, null)
      // A null caption shows as empty text. Locale.ROOT keeps upper-casing the same for every
      // device locale, for example the Turkish dotted i.
      val caption = item.caption?.uppercase(Locale.ROOT) ?: ""
      val captionStyle = theme.c(composer, themeStable).b()
      U_2.b(caption, captionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, textOverflow.b(), false, 1, 0, null,
        captionStyle, composer, 0, 3120, 55292)
      composer.J()

      val dividerModifier = q_2.e(modifier, 0.0f, 1, null)
      val dividerColor = v0_2.k(theme.a(composer, themeStable).v(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
      o_2.a(dividerModifier, U0.h_2.e(0.2f), dividerColor, composer, 54, 0)
      composer.J()
      // Closes the group opened by composer.N(630534404).
      composer.A()
      if (p_2.H()) {
        p_2.P()
      }
    }
  }
}

private typealias l_2Alias = U3.l_2
