/*
 * User actions for the splash screen, each built with a message argument.
 */
package com.jalnomex.drugs.splash.ui

sealed interface SplashScreenAction {
    class RusDrugClickAction(message: String) : SplashScreenAction
    class EgyptDrugClickAction(message: String) : SplashScreenAction
}
