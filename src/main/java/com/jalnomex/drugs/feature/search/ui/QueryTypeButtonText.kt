/*
 * Composable label for the query-type button that draws the centered, localized label of the given
 * query type, taking a RowScope so it can be called from row content such as a button's.
 */
package com.jalnomex.drugs.feature.search.ui

import model.SearchQueryType
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

class QueryTypeButtonText(
    private val searchQueryType: SearchQueryType,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(searchQueryType.labelRes),
            textAlign = TextAlign.Companion.Center,
        )
    }
}
