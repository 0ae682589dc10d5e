/*
 * Launches MainActivity under Robolectric and follows start-up in three cases: a first start with
 * no database file, a later start with the file copied and the key stored, and a start whose key
 * cannot be saved. The search screen counts as reached once a node with a set-text action, the
 * query field, appears. The compose rule runs inside SnapshotApplierRule, so state written outside
 * composition is applied on the main looper in every test.
 */
package com.jalnomex.drugs

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalnomex.core.secure.EncryptedSharedPrefs
import com.jalnomex.core.secure.KeyStoreHelper
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.drugs.data.drugs.di.DrugsDatabaseModule
import com.jalnomex.drugs.local_database.AssetsHelperImpl
import com.jalnomex.nativelib.NativeLib
import java.security.Security
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import keystore.FakeAndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.DrugsRepositoryImpl
import resources.Drawables

/** The splash screen and the database load, from MainActivity. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // Effects resume on the test's thread, as they do on the device's main thread, even when
    // Orbit posts from its worker threads.
    private val compose = createEmptyComposeRule(StandardTestDispatcher())

    /**
     * RuleChain registers the applier observer before the compose rule starts and disposes of it
     * after that rule ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SnapshotApplierRule()).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<EgyptMedicinesApplication>()
    /**
     * Getters, so each use builds a fresh KeyManager over the application's preferences instead of
     * holding one across tests.
     */
    private val keyManager get() = KeyManager(KeyStoreHelper(), EncryptedSharedPrefs(app))
    private val dbFile get() = app.getDatabasePath("drugs.db")

    @Before
    fun registerDeviceKeyStore() = FakeAndroidKeyStoreProvider.install()

    /**
     * Waits up to ten seconds for the query field and fails with a timeout if the splash never
     * gives way.
     */
    private fun waitForSearchScreen() = compose.waitUntil(10_000) {
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startShowsSplashLogoWhileLoading() {
        AssetsHelperImpl().copyDatabase(app)
        // Copying the file and storing the native key first make the launch take the later-start
        // path.
        keyManager.setKey(NativeLib().stringFromJNI())
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val logo = activity.getDrawable(Drawables.logo) as BitmapDrawable
            // A decoded logo with a positive width shows that the drawable loads as a bitmap.
            assertTrue(logo.bitmap.width > 0)
        }
        // the later start pauses for a second: the splash has no search field and no error yet
        assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
        compose.onAllNodesWithText(app.getString(resources.R.string.unknown_error)).assertCountEquals(0)
        waitForSearchScreen()
    }

    @Test
    fun firstStartSavesKeyCopiesDatabaseAndOpensSearch() {
        // The first-start path needs no database file at the outset.
        assertFalse(dbFile.exists())
        ActivityScenario.launch(MainActivity::class.java)
        waitForSearchScreen()
        assertTrue(dbFile.exists())
        // After the first start the stored key equals the native library's key, so the app saved
        // it itself.
        assertEquals(NativeLib().stringFromJNI(), keyManager.getKey())
    }

    @Test
    fun laterStartOpensDatabaseWithStoredKey() {
        AssetsHelperImpl().copyDatabase(app)
        keyManager.setKey(NativeLib().stringFromJNI())
        ActivityScenario.launch(MainActivity::class.java)
        waitForSearchScreen()
        // Opens the database again, outside the app's graph, with the same stored key and reads
        // row 1 to show the key opens it.
        val database = DrugsDatabaseModule().provideDrugsDatabase(app, keyManager)
        val drug = runBlocking { DrugsRepositoryImpl(database, Dispatchers.IO).getForeignById(1) }
        assertEquals("Panadol", drug?.tradeName)
    }

    @Test
    fun failedLoadShowsErrorText() {
        Security.removeProvider(FakeAndroidKeyStoreProvider.NAME) // the key cannot be saved
        try {
            ActivityScenario.launch(MainActivity::class.java)
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText(app.getString(resources.R.string.unknown_error))
                    .fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText(app.getString(resources.R.string.unknown_error)).assertExists()
        } finally {
            // Reinstalled in finally, so the provider is back even when the wait times out.
            FakeAndroidKeyStoreProvider.install()
        }
    }
}
