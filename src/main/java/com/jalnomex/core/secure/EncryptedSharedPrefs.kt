/*
 * Reads and writes string values in an encrypted preferences file named core_prefs. Each call
 * fetches or creates the AES-256-GCM master key in the Android keystore and opens the file again,
 * so the two methods share only the file name and key scheme.
 */
package com.jalnomex.core.secure

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

class EncryptedSharedPrefs(@ApplicationContext private val context: Context) {

    fun readFromEncryptedSharedPreferences(key: String): String? {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        val sharedPrefs = EncryptedSharedPreferences.create(
            "core_prefs", masterKeyAlias, context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // Returns null when nothing is stored under the key.
        return sharedPrefs.getString(key, null)
    }

    fun writeToEncryptedSharedPreferences(key: String, value: String) {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        val sharedPrefs: SharedPreferences = EncryptedSharedPreferences.create(
            "core_prefs", masterKeyAlias, context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // The inner apply is Kotlin's scope function; the outer Editor.apply saves in the
        // background without reporting errors.
        sharedPrefs.edit().apply { putString(key, value) }.apply()
    }
}
