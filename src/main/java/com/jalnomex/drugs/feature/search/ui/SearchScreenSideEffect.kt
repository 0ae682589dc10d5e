/*
 * One-off search-screen events: show a toast message, or open details by id.
 */
package com.jalnomex.drugs.feature.search.ui

sealed interface SearchScreenSideEffect {

    class Toast(
        val message: String,
    ) : SearchScreenSideEffect

    data class NavigateToDetails(
        val id: Int,
        val generics: String?,
    ) : SearchScreenSideEffect
}
