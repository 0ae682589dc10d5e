/*
 * Hands the string returned by the native library call to the key manager as the key.
 */
package com.jalnomex.drugs.local_database

import com.jalnomex.core.utils.KeyHelper
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.nativelib.NativeLib

class KeyHelperImpl(
    private val keyManager: KeyManager
) : KeyHelper {
    override fun saveKey() {
        keyManager.setKey(NativeLib().stringFromJNI())
    }
}
