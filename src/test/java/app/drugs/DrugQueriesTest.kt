/*
 * Before each test the bundled database is copied out of the assets and opened through
 * DrugsDatabaseModule with a key stored in KeyManager, and the repository runs on Dispatchers.IO.
 * The expected lists are fixed rows of that database, in the order the queries return them, so
 * they change whenever the bundled file does.
 */
package app.drugs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalnomex.core.secure.EncryptedSharedPrefs
import com.jalnomex.core.secure.KeyStoreHelper
import com.jalnomex.core.utils.KeyManager
import com.jalnomex.drugs.data.drugs.di.DrugsDatabaseModule
import com.jalnomex.drugs.domain.drugs.GetDrugInfoUseCase
import com.jalnomex.drugs.local_database.AssetsHelperImpl
import keystore.FakeAndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.DrugsRepositoryImpl
import result.SearchResult

/** Drug info, analogs and the query rules the searches rest on, on the bundled database. */
@RunWith(RobolectricTestRunner::class)
class DrugQueriesTest {
    private lateinit var repository: DrugsRepositoryImpl

    @Before
    fun openBundledDatabase() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registered before KeyManager is built, so its keystore-backed encryption has a provider.
        FakeAndroidKeyStoreProvider.install()
        AssetsHelperImpl().copyDatabase(context)
        val keyManager = KeyManager(KeyStoreHelper(), EncryptedSharedPrefs(context))
        keyManager.setKey("key")
        repository = DrugsRepositoryImpl(DrugsDatabaseModule().provideDrugsDatabase(context, keyManager), Dispatchers.IO)
    }

    private fun List<Drug>.names() = map { it.tradeName }

    @Test
    fun drugInfoAndAnalogs() = runBlocking {
        // The cast throws ClassCastException if the use case returns a Failure, which fails the
        // test.
        val info = GetDrugInfoUseCase(repository)(2) as SearchResult.Success
        assertEquals("Cetal", info.value?.tradeName)
        // exactly this generic: not "paracetamol+caffeine"
        assertEquals(listOf("Panadol", "Cetal", "Abimol"), repository.getForeignsAnalogs("paracetamol").names())
    }

    @Test
    fun tradeNameMatchesPrefixThenWordAfterSpace() = runBlocking {
        // "pan" matches trade names that start with it, while "ext" matches only the word after
        // the space in "Panadol Extra".
        assertEquals(listOf("Panadol", "Panadol Extra"), repository.getForeignsByTitle("pan").names())
        assertEquals(listOf("Panadol Extra"), repository.getForeignsByTitle("ext").names())
        // union all keeps a row that matches both ways twice
        assertEquals(listOf("Но-шпа Нова", "Но-шпа Нова"), repository.getRussiansByTitle("но").map { it.tradeName })
    }

    @Test
    fun genericMatchesPrefixOrAfterPlus() = runBlocking {
        // By generic, "paracetamol" also matches combinations such as Panadol Extra, unlike the
        // analog lookup, and the expected order is alphabetical by trade name.
        assertEquals(listOf("Abimol", "Cetal", "Panadol", "Panadol Extra"), repository.getForeignsByGeneric("paracetamol").names())
        // "caf" matches only after the '+' in Panadol Extra's generic.
        assertEquals(listOf("Panadol Extra"), repository.getForeignsByGeneric("caf").names())
        assertEquals(listOf("Панадол", "Парацетамол-Акрихин", "Цитрамон П"),
            repository.getRussiansByGeneric("парацетамол").map { it.tradeName })
    }
}
