package model

import androidx.annotation.StringRes
import resources.R

/** What the query searches: Russian or Egyptian drugs, by trade name or by generic. */
enum class SearchQueryType(@StringRes val labelRes: Int) {
    RusTitle(R.string.query_type_rus_title),
    RusGeneric(R.string.query_type_rus_generic),
    EgyptTitle(R.string.query_type_egypt_title),
    EgyptGeneric(R.string.query_type_egypt_generic),
}
