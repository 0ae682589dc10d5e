/*
 * Looks up one foreign drug by id and always wraps the repository's answer, which may be null, in
 * SearchResult.Success.
 */
package com.jalnomex.drugs.domain.drugs

import dagger.hilt.android.scopes.ViewModelScoped
import app.drugs.Drug
import result.SearchResult

@ViewModelScoped
class GetDrugInfoUseCase(
    private val repository: DrugsRepository
) {
    suspend operator fun invoke(id: Int): SearchResult<Drug?> {
        return SearchResult.Success(repository.getForeignById(id))
    }
}
