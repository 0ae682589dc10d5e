/*
 * Shows the logo while the view model's state is loading and the error text otherwise. It also
 * collects the view model's side effects. On the navigate side effect, it removes itself from the
 * back stack and opens the main screen.
 */
package com.jalnomex.drugs.splash.ui

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.jalnomex.drugs.navigation.Screens
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import resources.Drawables

@Composable
fun SplashScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    model: SplashScreenViewModel = hiltViewModel(),
) {
    // Each side effect from the view model is logged and then handled with this screen's nav
    // controller.
    model.collectSideEffect {
        Log.println(Log.ASSERT, "SplashScreen", "collectSideEffect")
        handleSideEffects(it, navController)
    }

    // Reading state through the delegate recomposes the box whenever the view model publishes a
    // new state.
    val state by model.collectAsState()

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        if (state.isLoading) {
            Icon(
                painter = painterResource(Drawables.logo),
                contentDescription = null,
                modifier = Modifier.size(96.dp).align(Alignment.Center),
                tint = Color.Unspecified
            )
        } else {
            // Only reached when isLoading is false, which this screen treats as the error case.
            Text(text = state.error!!.asString())
        }
    }
}

/**
 * Maps each side effect to an action. The when is exhaustive over the sealed interface, so any new
 * side effect type must get a branch here.
 */
fun handleSideEffects(
    sideEffect: SplashScreenSideEffect,
    navController: NavHostController
) {
    Log.println(Log.ASSERT, "SplashScreen", "handleSideEffects")
    when (sideEffect) {
        is SplashScreenSideEffect.NavigateToMainScreen -> {
            Log.println(Log.ASSERT, "SplashScreen", "handleSideEffects NavigateToMainScreen")
            // Drop the splash screen from the back stack before moving on
            navController.popBackStack()
            navController.navigate(Screens.MainScreen.route)
        }

        is SplashScreenSideEffect.Toast -> TODO()
    }
}
