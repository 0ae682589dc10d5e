/*
 * Fetches foreign drugs matching a title, logs them and returns them as a SearchResult.
 */
package com.jalnomex.drugs.domain.drugs

import android.util.Log
import dagger.hilt.android.scopes.ViewModelScoped
import app.drugs.Drug
import result.SearchResult

@ViewModelScoped
class GetForeignDrugsByTitle(
    private val repository: DrugsRepository
) {
    /**
     * Never returns a failure value: an empty list is still Success, and repository exceptions
     * reach the caller uncaught.
     */
    suspend operator fun invoke(title: String): SearchResult<List<Drug>> {
        val list = repository.getForeignsByTitle(title)
        Log.println(Log.ASSERT, "GetRusDrugsByTitle", list.toString())
        return SearchResult.Success(list)
    }
}
