/*
 * One-off events the splash view model sends to the screen.
 */
package com.jalnomex.drugs.splash.ui

sealed interface SplashScreenSideEffect {
    class Toast(message: String): SplashScreenSideEffect
    object NavigateToMainScreen: SplashScreenSideEffect
}
