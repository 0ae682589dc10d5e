/*
 * Fetches foreign drugs that share a generic name, logs them and returns them as a SearchResult.
 */
package com.jalnomex.drugs.domain.drugs

import android.util.Log
import dagger.hilt.android.scopes.ViewModelScoped
import app.drugs.Drug
import result.SearchResult

@ViewModelScoped
class GetForeignDrugsByGeneric(
    private val repository: DrugsRepository
) {
    /**
     * Always returns Success, even for an empty list, and repository exceptions reach the caller
     * uncaught.
     */
    suspend operator fun invoke(generic: String): SearchResult<List<Drug>> {
        val list = repository.getForeignsByGeneric(generic)
        Log.println(Log.ASSERT, "GetRusDrugsByTitle", list.toString())
        return SearchResult.Success(list)
    }
}
