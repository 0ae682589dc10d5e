/*
 * Keeps one secret string: setKey encrypts it with the keystore key and stores the Base64 result
 * in the encrypted preferences, and getKey reverses this, returning null when nothing was stored.
 * The byte round trip yields the plain string "enzymes", which serves as both the keystore alias
 * and the preference key.
 */
package com.jalnomex.core.utils

import com.jalnomex.core.secure.EncryptedSharedPrefs
import com.jalnomex.core.secure.KeyStoreHelper

class KeyManager(
    private val keyStoreHelper: KeyStoreHelper,
    private val encryptedSharedPrefs: EncryptedSharedPrefs
) {

    fun getKey(): String? {
        val encryptedKey = encryptedSharedPrefs.readFromEncryptedSharedPreferences("enzymes".toByteArray().toString(Charsets.UTF_8))

        encryptedKey?.let {
            return keyStoreHelper.decryptData("enzymes".toByteArray().toString(Charsets.UTF_8), it)
        }
        return null
    }

    fun setKey(key: String) {
        val encodedKey = keyStoreHelper.encryptData("enzymes".toByteArray().toString(Charsets.UTF_8), key)
        encryptedSharedPrefs.writeToEncryptedSharedPreferences("enzymes".toByteArray().toString(Charsets.UTF_8), encodedKey)
    }
}
