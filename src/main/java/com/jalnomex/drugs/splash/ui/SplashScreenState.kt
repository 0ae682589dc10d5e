/*
 * Splash screen state, starting as loading with no error.
 */
package com.jalnomex.drugs.splash.ui

import ui.text.UIString

data class SplashScreenState(
    val isLoading: Boolean = true,
    val error: UIString? = null
)
