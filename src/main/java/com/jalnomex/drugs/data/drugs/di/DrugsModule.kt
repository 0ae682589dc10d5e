/*
 * Binds the DrugsRepository interface to DrugsRepositoryImpl, which gets the singleton
 * DrugsDatabase and an injected CoroutineDispatcher.
 */
package com.jalnomex.drugs.data.drugs.di

import com.jalnomex.drugs.data.drugs.db.DrugsDatabase
import com.jalnomex.drugs.domain.drugs.DrugsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import repository.DrugsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class DrugsModule {

    /**
     * This provider has no scope, so each injection builds a new repository object, though all of
     * them wrap the same database.
     */
    @Provides
    fun provideDrugsRepository(database: DrugsDatabase, ioDispatcher: CoroutineDispatcher): DrugsRepository {
        return DrugsRepositoryImpl(database, ioDispatcher)
    }
}
