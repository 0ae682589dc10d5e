/*
 * Encrypts and decrypts strings with AES-GCM keys in the Android keystore under a caller-chosen
 * alias. encryptData creates the key on first use and returns Base64 of the IV followed by the
 * ciphertext. decryptData splits that layout back apart and needs the key to exist already, so the
 * same alias must be passed to both.
 */
package com.jalnomex.core.secure

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeyStoreHelper {

    fun encryptData(alias: String, data: String): String {
        val secretKey: SecretKey = getOrCreateSecretKey(alias)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is supplied, so the keystore cipher generates a fresh random one, which the next
        // line reads back.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

        // The IV is stored in front of the ciphertext
        val encryptedDataWithIv = iv.plus(encryptedData)
        // Example: "hello" gives 5 ciphertext bytes plus a 16-byte tag, and with the 12-byte IV
        // that makes 33 bytes, or 44 Base64 characters; DEFAULT also appends a line break.
        return android.util.Base64.encodeToString(encryptedDataWithIv, android.util.Base64.DEFAULT)
    }

    fun decryptData(alias: String, encryptedData: String): String {
        // getKey returns null for an unknown alias and the non-null cast then throws, so
        // encryptData must have run first with this alias.
        val secretKey: SecretKey = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }.getKey(alias, null) as SecretKey

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val encryptedDataWithIv = android.util.Base64.decode(encryptedData, android.util.Base64.DEFAULT)
        // The first 12 bytes are the GCM IV, the rest is the ciphertext
        val iv = encryptedDataWithIv.copyOfRange(0, 12)
        val cipherText = encryptedDataWithIv.copyOfRange(12, encryptedDataWithIv.size)
        val gcmParameterSpec = GCMParameterSpec(128, iv)

        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)

        // Throws if the 128-bit tag fails to verify, such as after altered input.
        val decryptedData = cipher.doFinal(cipherText)
        return decryptedData.toString(Charsets.UTF_8)
    }

    private fun getOrCreateSecretKey(keyAlias: String): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val existingKey = keyStore.getKey(keyAlias, null) as? SecretKey
        if (existingKey != null) {
            return existingKey
        }
        return createSecretKey(keyAlias)
    }

    private fun createSecretKey(keyAlias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        val parameterSpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }
}
