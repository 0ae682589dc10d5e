/*
 * Builds the app's navigation graph, starting on the splash destination, with routes for the main
 * search screen and for subscriptions.
 */
package com.jalnomex.drugs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.jalnomex.drugs.feature.search.ui.SearchScreen
import com.jalnomex.drugs.navigation.Screens
import com.jalnomex.drugs.splash.ui.SplashScreen

@Composable
fun RootScreen(modifier: Modifier = Modifier) {
    // Remembered across recompositions and handed to the screens so they can navigate between
    // these routes.
    val navController = rememberNavController()

    // Content for the subscriptions route comes from
    // MainActivityComposables.subscriptionsRouteLambda, read when this graph is built.
    NavHost(
        navController = navController,
        startDestination = Screens.SplashScreen.route
    ) {
        //region Splash
        composable(route = Screens.SplashScreen.route) {
            SplashScreen(
                navController = navController
            )
        }
        //endregion

        //region Main Screen
        composable(route = Screens.MainScreen.route) {
            SearchScreen(navController = navController)
        }
        //endregion

        //region Subscriptions Screen
        composable(
            route = Screens.SubscriptionsScreen.route,
            content = MainActivityComposables.subscriptionsRouteLambda
        )
        //endregion
    }
}
