/*
 * Stores a key, then copies the bundled database. Both steps are exposed as a flow that runs on
 * the injected I/O dispatcher and emits one success value once they finish.
 */
package com.jalnomex.drugs.loader

import android.content.Context
import com.jalnomex.core.utils.AssetsHelper
import com.jalnomex.core.utils.KeyHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.SearchResult

class ModuleLoader(
    @ApplicationContext
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val keyHelper: KeyHelper,
    private val assetsHelper: AssetsHelper,
) {

    private fun copyData() {
        keyHelper.saveKey()
        assetsHelper.copyDatabase(context)
    }

    suspend fun load(): Flow<SearchResult<Unit>> {
        // The flow is cold, so nothing runs until it is collected, and each collection repeats
        // both steps. An exception from either step reaches the collector with no success emitted.
        return flow<SearchResult<Unit>> {
            copyData()
            emit(SearchResult.Success(Unit))
        }.flowOn(ioDispatcher)
    }

}
