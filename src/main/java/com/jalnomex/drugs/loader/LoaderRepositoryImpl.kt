/*
 * Reports whether the database file exists locally and hands loading to the module loader,
 * returning its flow unchanged.
 */
package com.jalnomex.drugs.loader

import android.content.Context
import com.jalnomex.drugs.domain.loader.LoaderRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import config.DatabaseConfig
import result.SearchResult

class LoaderRepositoryImpl(
    @ApplicationContext private val context: Context,
    private val moduleLoader: ModuleLoader,
) : LoaderRepository {
    override fun databaseExists(): Boolean {
        // Uses the same file name and database directory that the asset copy writes to, so this
        // becomes true once a copy has run.
        val file = context.getDatabasePath(DatabaseConfig.database.fileName())
        return file.exists()
    }

    override suspend fun loadDatabase(): Flow<SearchResult<Unit>> {
        return moduleLoader.load()
    }
}
