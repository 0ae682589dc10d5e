/*
 * Supplies the app-wide Hilt bindings for secure key storage and coroutine dispatchers: KeyManager
 * is built from the KeyStoreHelper and EncryptedSharedPrefs bindings below, and two dispatchers
 * are offered. None of the providers is scoped, so every injection gets a new instance.
 */
package com.jalnomex.core.di

import android.content.Context

import com.jalnomex.core.secure.EncryptedSharedPrefs
import com.jalnomex.core.secure.KeyStoreHelper
import com.jalnomex.core.utils.KeyManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    @Provides
    fun provideKeyManager(
        keyStoreHelper: KeyStoreHelper,
        encryptedSharedPrefs: EncryptedSharedPrefs
    ) = KeyManager(keyStoreHelper, encryptedSharedPrefs)

    @Provides
    fun provideKeyStore() = KeyStoreHelper()

    @Provides
    fun provideEncryptedSharedPrefs(
        @ApplicationContext context: Context
    ) = EncryptedSharedPrefs(context)

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher =
        Dispatchers.Default

    /**
     * Unqualified, so a plain CoroutineDispatcher injection receives IO, while Default needs the
     * DefaultDispatcher qualifier.
     */
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher =
        Dispatchers.IO
}
