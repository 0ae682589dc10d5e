package com.jalnomex.nativelib

/** The database key, kept in the native library. */
class NativeLib {

    external fun stringFromJNI(): String

    companion object {
        init {
            System.loadLibrary("nativelib")
        }
    }
}
