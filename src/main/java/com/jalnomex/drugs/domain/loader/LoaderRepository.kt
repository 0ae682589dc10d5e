package com.jalnomex.drugs.domain.loader;

import kotlinx.coroutines.flow.Flow
import result.SearchResult

/**
 * databaseExists answers synchronously. Only loading reports through a Continuation.
 */
public interface LoaderRepository {

    /** True if the database already exists. */
  fun databaseExists(): Boolean

    suspend fun loadDatabase(): Flow<SearchResult<Unit>>
}
