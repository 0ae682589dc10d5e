/*
 * Drives the search screen through MainActivity with the bundled database: typing into the query
 * field, picking a query type in the sheet, tapping a row and the keyboard's Search action. The
 * rule chain prepares the keystore, the database file and its key, then lets the compose rule
 * launch the activity, and the @Before step waits for the query field. Each typed query is
 * followed by idling the main looper past the debounce, after which each test waits for the rows
 * it expects.
 */
package com.jalnomex.drugs.feature.search.ui

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.jalnomex.core.secure.EncryptedSharedPrefs
import com.jalnomex.core.secure.KeyStoreHelper
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.drugs.MainActivity
import com.jalnomex.drugs.SnapshotApplierRule
import com.jalnomex.drugs.local_database.AssetsHelperImpl
import com.jalnomex.nativelib.NativeLib
import java.time.Duration
import keystore.FakeAndroidKeyStoreProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.R

/** The search screen reached from MainActivity, with the bundled database. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    // The bundled database and its key are in place before the rule launches MainActivity.
    private val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SnapshotApplierRule()).around { base, _ ->
        object : Statement() {
            // Order matters here: the keystore provider is installed before KeyManager encrypts
            // the key, and base.evaluate() runs the compose rule, which launches the activity.
            override fun evaluate() {
                FakeAndroidKeyStoreProvider.install()
                AssetsHelperImpl().copyDatabase(app)
                KeyManager(KeyStoreHelper(), EncryptedSharedPrefs(app)).setKey(NativeLib().stringFromJNI())
                base.evaluate()
            }
        }
    }.around(compose)

    /**
     * A getter, so each use looks the field up again in the current tree.
     */
    private val field get() = compose.onNode(hasSetTextAction())

    @Before
    fun waitForSearchScreen() =
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

    private fun type(query: String) {
        field.performTextReplacement(query)
        // 400 ms of main-looper time lets the debounced query fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // past the debounce
    }

    private fun waitForRow(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Opens the query-type sheet by tapping the label of the default type, Russian by trade name,
     * so it works only while that type is selected, then taps the wanted type.
     */
    private fun choose(type: Int) {
        compose.onNodeWithText(app.getString(R.string.query_type_rus_title)).performClick()
        compose.onNodeWithText(app.getString(type)).performClick()
        waitForSheetToClose()
    }

    /**
     * The sheet counts as closed once no radio button is left in the tree.
     */
    private fun waitForSheetToClose() = compose.waitUntil(5_000) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
            .fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun russianByTradeNameIsTheDefault() {
        type("нур")
        waitForRow("Нурофен Экспресс")
        // Both matching rows carry the generic ИБУПРОФЕН as their caption.
        compose.onAllNodesWithText("ИБУПРОФЕН").assertCountEquals(2)
        compose.onAllNodes(hasContentDescription("search")).assertCountEquals(2)
    }

    @Test
    fun rowWithoutGenericShowsNoCaption() {
        type("вал")
        waitForRow("Валидол")
        // A missing generic must not be rendered as the word null in any letter case.
        compose.onAllNodes(hasText("NULL", substring = true, ignoreCase = true)).assertCountEquals(0)
    }

    @Test
    fun russianByGeneric() {
        choose(R.string.query_type_rus_generic)
        type("кофе") // after a '+'
        waitForRow("Цитрамон П")
    }

    @Test
    fun egyptianByTradeNameShowsPriceAndCaption() {
        choose(R.string.query_type_egypt_title)
        type("ext") // after a space
        waitForRow("Panadol Extra")
        // The row shows the price with an LE suffix and the generic in capitals as its caption.
        compose.onNodeWithText("34 LE").assertExists()
        compose.onNodeWithText("PARACETAMOL+CAFFEINE").assertExists()
    }

    @Test
    fun egyptianByGeneric() {
        choose(R.string.query_type_egypt_generic)
        type("ibu")
        waitForRow("Profinal")
        compose.onNodeWithText("Brufen").assertExists()
    }

    @Test
    fun shortQueryEmptiesTheList() {
        type("нур")
        waitForRow("Нурофен")
        // A one-letter query empties the list instead of searching, so the earlier rows disappear.
        type("н")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Нурофен").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun tappingRussianDrugListsEgyptianAnalogs() {
        type("нурофен")
        waitForRow("Нурофен Экспресс")
        // Tapping the Russian row replaces the list with Egyptian drugs, shown with their prices.
        compose.onNodeWithText("Нурофен").performClick()
        waitForRow("Brufen")
        compose.onNodeWithText("Profinal").assertExists()
        compose.onNodeWithText("27 LE").assertExists()
    }

    @Test
    fun queryTypeSheetPicksTypeAndClearsQuery() {
        type("нур")
        compose.onNodeWithText(app.getString(R.string.query_type_rus_title)).performClick()
        val radios = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))
        // The sheet lists all four SearchQueryType values, with the default first and selected.
        radios.assertCountEquals(4)
        radios[0].assertIsSelected()
        compose.onNodeWithText(app.getString(R.string.query_type_egypt_generic)).performClick()
        compose.waitForIdle()
        waitForSheetToClose()
        compose.onNodeWithText(app.getString(R.string.query_type_egypt_generic)).assertExists()
        // Picking a type empties the query field, and the label then shows the new type.
        field.assertTextEquals("")
    }

    @Test
    fun keyboardSearchActionClearsFocusAndKeepsResults() {
        field.performClick()
        type("нур")
        field.assertIsFocused()
        // After the IME action the field loses focus, and the rows for the typed query still
        // arrive.
        field.performImeAction()
        field.assertIsNotFocused()
        waitForRow("Нурофен Экспресс")
    }
}
