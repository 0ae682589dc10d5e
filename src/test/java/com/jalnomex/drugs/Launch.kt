package com.jalnomex.drugs

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import keystore.FakeAndroidKeyStoreProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android does (the README's start command, not part of the test run) and
 * prints what the screen shows: the splash, then the search screen, then the rows of a query
 * given with -Dquery=... .
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class Launch {
    private val compose = createEmptyComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SnapshotApplierRule()).around(compose)

    @Test
    fun start() {
        FakeAndroidKeyStoreProvider.install() // the device's keystore
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        println("== splash\n" + compose.onRoot(useUnmergedTree = true).printToString())
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        println("== search screen\n" + compose.onRoot().printToString())
        val query = System.getProperty("query") ?: return
        compose.onNode(hasSetTextAction()).performTextInput(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the debounce
        // the button and the field, then the rows (if any)
        runCatching { compose.waitUntil(5_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size > 2 } }
        println("== \"$query\"\n" + compose.onRoot().printToString())
    }
}
