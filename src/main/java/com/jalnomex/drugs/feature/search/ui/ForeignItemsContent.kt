package com.jalnomex.drugs.feature.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import foreign.ForeignDrugItem
import java.util.Locale

/**
 * Item content of the foreign drug list: a clickable column holding a row with the drug
 * name and its price in LE, a row with the upper-cased caption, and a divider below.
 * A tap forwards the row's [ForeignDrugItem] to [onClickListener].
 */
class ForeignItemsContent(
  private val items: List<ForeignDrugItem>,
  private val onClickListener: (ForeignDrugItem) -> Unit,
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
      // A new listener is built only when onClickListener or item changes.
      // Otherwise the stored one keeps its old item.
      val onClick = remember(onClickListener, item) {
        ForeignDrugClick(onClickListener, item)
      }
      // The click area is the whole column, so the divider below is tappable too.
      val clickableColumn = Modifier.fillMaxWidth().clickable(onClick = onClick)

      // The price is followed by " LE", so a price of 25 shows as "25 LE".
      val price = "${item.price} LE"
      // A null caption shows as empty text. Locale.ROOT keeps upper-casing the same for every
      // device locale, for example the Turkish dotted i.
      val caption = item.caption?.uppercase(Locale.ROOT) ?: ""

      Column(modifier = clickableColumn) {
        // Row with the name and the price.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = item.name.orEmpty(),
            modifier = Modifier
              .padding(start = 12.dp, top = 6.dp)
              .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
          )
          Text(
            text = price,
            modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 8.dp),
            color = Color(0xAAF39C11),
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
          )
        }

        // Row with the caption.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = caption,
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = 12.dp, end = 8.dp, bottom = 6.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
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
