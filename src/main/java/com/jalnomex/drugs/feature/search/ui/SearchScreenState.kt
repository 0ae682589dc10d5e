package com.jalnomex.drugs.feature.search.ui

import model.SearchQueryType

/**
 * State of the search screen.
 *
 * @property searchQueryString is a [String] that represents the search query.
 * @property searchQueryType is a [SearchQueryType] that represents the type of the search query.
 * @property drugsListType is a [DrugsListType] that represents the drugs list state.
 * @see SearchQueryType
 * @see DrugsListType
 * */
data class SearchScreenState(
    val searchQueryString: String = "",
    val searchQueryType: SearchQueryType = SearchQueryType.RusTitle,
    val drugsListType: DrugsListType = DrugsListType.Empty,
)
