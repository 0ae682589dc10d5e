/*
 * Builds the app's one drugs Room database, opened through an SQLCipher factory keyed by
 * KeyManager, so every repository injected with it shares one encrypted instance.
 */
package com.jalnomex.drugs.data.drugs.di

import android.content.Context
import androidx.room.Room
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.drugs.data.drugs.db.DrugsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import config.DatabaseConfig
import javax.inject.Singleton
import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(SingletonComponent::class)
class DrugsDatabaseModule {

    @Provides
    @Singleton
    fun provideDrugsDatabase(@ApplicationContext context: Context, keyManager: KeyManager): DrugsDatabase {
        // The file lives at the context's database path under DatabaseConfig's name. The !! makes
        // construction throw if KeyManager returns no key.
        return Room.databaseBuilder(
            context.applicationContext,
            DrugsDatabase::class.java,
            context.getDatabasePath(DatabaseConfig.database.fileName()).path
        ).openHelperFactory(SupportFactory(keyManager.getKey()!!.toByteArray()))
            .build()
    }
}
