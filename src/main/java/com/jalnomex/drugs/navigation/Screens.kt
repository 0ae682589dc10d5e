/*
 * Navigation destinations, each with a route string; the details route has placeholders for a drug
 * id and an optional generics argument.
 */
package com.jalnomex.drugs.navigation

sealed class Screens(val route: String) {
    object SplashScreen : Screens("splash_screen")
    object MainScreen : Screens("main_screen")
    object SubscriptionsScreen : Screens("subscriptions_screen")
    /**
     * The route is the fixed template, not filled in with this instance's drugId or generics.
     */
    data class DetailsScreen(val drugId: Int, val generics: String?) : Screens("details_screen/{drugId}?generics={generics}")
}
