/*
 * Fetches RusDrug entries that share a generic name, logs them and returns them as a SearchResult.
 */
package com.jalnomex.drugs.domain.drugs

import android.util.Log
import dagger.hilt.android.scopes.ViewModelScoped
import app.drugs.RusDrug
import result.SearchResult

@ViewModelScoped
class GetRusDrugsByGeneric(
    private val repository: DrugsRepository
) {
    /**
     * Always returns Success, even for an empty list, and repository exceptions propagate to the
     * caller.
     */
    suspend operator fun invoke(generic: String): SearchResult<List<RusDrug>> {
        val list = repository.getRussiansByGeneric(generic)
        Log.println(Log.ASSERT, "GetRusDrugsByTitle", list.toString())
        return SearchResult.Success(list)
    }
}
