package com.jalnomex.drugs.feature.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import rus.RusDrugItem

/**
 * Item content of the Rus drug list: a clickable row with the name and the upper-cased
 * caption stacked on the left and a search icon at the end, followed by a divider.
 * A tap forwards the row's [RusDrugItem] to [onClickListener].
 */
class RusItemsContent(
  private val items: List<RusDrugItem>,
  private val onClickListener: (RusDrugItem) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The item scope is the receiver of the content, as in the lambda of items {}.
    with(scope) {
      // The index must be below items.size, or this throws IndexOutOfBoundsException.
      val item = items[index]
      // The outer column has no click handler, so only the inner row reacts to taps.
      // A new listener is built only when onClickListener or item changes.
      // Otherwise the stored one keeps its old item.
      val onClick = remember(onClickListener, item) {
        RusDrugClick(onClickListener, item)
      }
      // The divider lies outside this row, so it is not tappable.
      val clickableRow = Modifier.fillMaxWidth().clickable(onClick = onClick)

      // A null caption shows as empty text. Locale.ROOT keeps upper-casing independent of the
      // device locale.
      val caption = item.caption?.uppercase(Locale.ROOT) ?: ""

      Column {
        // Clickable row with the texts and the icon.
        Row(
          modifier = clickableRow,
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Column with the name and the caption.
          Column {
            Text(
              text = item.name.orEmpty(),
              modifier = Modifier.padding(start = 12.dp, top = 6.dp),
              style = MaterialTheme.typography.titleMedium,
            )
            Text(
              text = caption,
              modifier = Modifier.padding(start = 12.dp, end = 8.dp, bottom = 6.dp),
              style = MaterialTheme.typography.bodyMedium.copy(fontSize = 10.sp),
            )
          }

          Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "search",
            modifier = Modifier.padding(end = 8.dp),
            tint = MaterialTheme.colorScheme.surface,
          )
        }

        HorizontalDivider(
          modifier = Modifier.fillMaxWidth(),
          thickness = 0.2.dp,
          color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
        )
      }
    }
  }
}
