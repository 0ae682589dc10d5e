/*
 * Covers three rules directly: KeyStoreHelper encryption, KeyManager's stored key and the copy
 * done by AssetsHelperImpl. The fake Android keystore provider is registered before each test, so
 * the keystore-backed helpers have a provider.
 */
package com.jalnomex.core.secure

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.drugs.local_database.AssetsHelperImpl
import keystore.FakeAndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the database key and the database copy rest on. */
@RunWith(RobolectricTestRunner::class)
class KeyStorageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun registerDeviceKeyStore() = FakeAndroidKeyStoreProvider.install()

    @Test
    fun keyStoreHelperRoundTripsWithFreshIvAndNeedsExistingAlias() {
        val helper = KeyStoreHelper()
        val first = helper.encryptData("alias-a", "hello")
        // Two encryptions of the same text differ, so each call uses a fresh IV, and the first
        // still decrypts to the plain text.
        assertNotEquals(first, helper.encryptData("alias-a", "hello"))
        assertEquals("hello", helper.decryptData("alias-a", first))
        // An alias with no key behind it fails with NullPointerException rather than a keystore
        // exception.
        assertThrows(NullPointerException::class.java) { helper.decryptData("no-such-alias", first) }
    }

    @Test
    fun keyManagerGivesNullUntilAKeyIsSet() {
        val manager = KeyManager(KeyStoreHelper(), EncryptedSharedPrefs(context))
        assertNull(manager.getKey())
        manager.setKey("secret")
        assertEquals("secret", manager.getKey())
    }

    @Test
    fun copyKeepsAnExistingDatabaseFile() {
        val file = context.getDatabasePath("drugs.db")
        // A file already at the database path is not overwritten by copyDatabase.
        file.writeText("kept")
        AssetsHelperImpl().copyDatabase(context)
        assertEquals("kept", file.readText())
    }
}
