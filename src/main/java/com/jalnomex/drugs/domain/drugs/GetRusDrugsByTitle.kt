/*
 * Fetches RusDrug entries matching a title, logs them and returns them as a SearchResult.
 */
package com.jalnomex.drugs.domain.drugs

import android.util.Log
import dagger.hilt.android.scopes.ViewModelScoped
import app.drugs.RusDrug
import result.SearchResult

@ViewModelScoped
class GetRusDrugsByTitle(
    private val repository: DrugsRepository
) {
    /**
     * The list's toString goes to logcat at ASSERT priority before the Success wrapper is built.
     */
    suspend operator fun invoke(title: String): SearchResult<List<RusDrug>> {
        val list = repository.getRussiansByTitle(title)
        Log.println(Log.ASSERT, "GetRusDrugsByTitle", list.toString())
        return SearchResult.Success(list)
    }
}
