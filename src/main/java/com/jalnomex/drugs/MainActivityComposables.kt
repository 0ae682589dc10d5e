/*
 * Holds the app's top-level composable content as reassignable lambdas that nest. switchLambda
 * applies AppTheme around topBarLambda, which fills the screen with a background-coloured Surface
 * around rootScreenLambda, which shows RootScreen. Each wrapper reads the next property when it
 * runs, so reassigning an inner lambda before composition changes what the outer ones display.
 */
package com.jalnomex.drugs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import theme.AppTheme

internal object MainActivityComposables {
    var rootScreenLambda: @Composable () -> Unit = {
        RootScreen(modifier = Modifier.fillMaxSize())
    }


    var topBarLambda: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = rootScreenLambda
        )
    }


    var switchLambda: @Composable () -> Unit = {
        AppTheme(content = topBarLambda)
    }


    /**
     * Used as the subscriptions route content in RootScreen; the empty default draws nothing
     * there.
     */
    var subscriptionsRouteLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}


    var placeholderRouteOne: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}


    var placeholderRouteTwo: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}


    var placeholderRouteThree: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}


    var placeholderRouteFour: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {}
}
