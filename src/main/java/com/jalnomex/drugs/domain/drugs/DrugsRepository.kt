package com.jalnomex.drugs.domain.drugs

import app.drugs.Drug
import app.drugs.RusDrug

/**
 * Every lookup is a suspend function, so callers wait for the result off the main thread.
 */
interface DrugsRepository {

    suspend fun getForeignById(id: Int): Drug?

    suspend fun getForeignsAnalogs(drugName: String): List<Drug>

    suspend fun getForeignsByGeneric(generic: String): List<Drug>

    suspend fun getForeignsByTitle(titleQuery: String): List<Drug>

    suspend fun getRussiansByGeneric(generic: String): List<RusDrug>

    suspend fun getRussiansByTitle(title: String): List<RusDrug>
}
