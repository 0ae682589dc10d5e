/*
 * Each lookup is one DAO call wrapped in withContext, so the query runs on the injected dispatcher
 * and the caller suspends until it returns. Foreign lookups go through drugDao and Russian ones
 * through rusDrugDao.
 */
package repository

import app.drugs.Drug
import app.drugs.RusDrug
import com.jalnomex.drugs.data.drugs.db.DrugsDatabase
import com.jalnomex.drugs.domain.drugs.DrugsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs each lookup on the given dispatcher through the database's DAOs. */
class DrugsRepositoryImpl(
    private val database: DrugsDatabase,
    private val ioDispatcher: CoroutineDispatcher,
) : DrugsRepository {

    override suspend fun getForeignById(id: Int): Drug? = withContext(ioDispatcher) {
        database.drugDao().getById(id)
    }

    /**
     * The drug name is passed to findByGenericName as a generic, not as a trade name;
     * DrugQueriesTest expects it to match only rows with exactly that generic.
     */
    override suspend fun getForeignsAnalogs(drugName: String): List<Drug> = withContext(ioDispatcher) {
        database.drugDao().findByGenericName(drugName)
    }

    override suspend fun getForeignsByGeneric(generic: String): List<Drug> = withContext(ioDispatcher) {
        database.drugDao().searchByGenericSearch(generic)
    }

    override suspend fun getForeignsByTitle(titleQuery: String): List<Drug> = withContext(ioDispatcher) {
        database.drugDao().searchByTradeName(titleQuery)
    }

    override suspend fun getRussiansByGeneric(generic: String): List<RusDrug> = withContext(ioDispatcher) {
        database.rusDrugDao().searchByRusGenericSearch(generic)
    }

    override suspend fun getRussiansByTitle(title: String): List<RusDrug> = withContext(ioDispatcher) {
        database.rusDrugDao().searchByRusTradeName(title)
    }
}
