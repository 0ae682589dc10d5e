/*
 * Picks how the database becomes ready: if the repository reports it missing, the repository's own
 * loading flow is returned; otherwise a single-success flow is returned.
 */
package com.jalnomex.drugs.domain.loader

import dagger.hilt.android.scopes.ViewModelScoped
import errors.DomainError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import result.SearchResult

@ViewModelScoped
class LoadDatabaseUseCase constructor(
    private val loaderRepository: LoaderRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The existence check and the wait run on the dispatcher, Dispatchers.IO by default, before
     * any flow is returned, so callers suspend here.
     */
    suspend operator fun invoke(): Flow<SearchResult<Unit>> = withContext(dispatcher) {
        if (!loaderRepository.databaseExists()) {
            return@withContext loaderRepository.loadDatabase()
        } else {
            // Database is already there: short pause, then report success
            delay(1000)
            flow { emit(SearchResult.Success(Unit)) }
        }
    }
}
