/*
 * Drives KanjiRemoteMediator against the ApiStubServer and in-memory Room databases, and checks
 * what a refresh stores in the cache database. setUp builds separate cache, local and app
 * databases and seeds the difficulty rows. It then assembles KanjiService and VocabularyService
 * from their fetchers and repositories and registers them with Koin before any mediator is
 * created. tearDown stops Koin before closing the databases.
 */
package app.kanji

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import apistub.ApiStubServer
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.KanjiFetcher
import app.api.requests.ResourceFetcher
import app.content.dao.DifficultyInsertAdapter
import app.data.model.DifficultyEntity
import app.data.model.FenleTia
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.kanji.paging.KanjiRemoteMediator
import app.fenletia.KanjiVocabularyRemoteMediator
import app.offline.VocabularyService
import app.api.requests.VocabularyApi
import app.repository.VocabularyLocalRepository
import androidx.paging.PagingSource
import app.milazo.KanjiPersonalNoteDialogViewModel
import app.offline.KanjiService
import app.offline.ResourceService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ResourceLocalRepository
import app.study.model.KanjiWithContentDifficultyRelation
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The kanji jobs' data paths against the API stand-in and in-memory databases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KanjiJobsTest {
    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiStubServer.fromFile().start()
            System.setProperty("api.base.url", server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("api.base.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var cache: ContentDatabase
    private lateinit var local: ContentDatabase
    private lateinit var appDatabase: AppDatabase
    private lateinit var service: KanjiService

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the runBlocking test thread run Room queries that Room would
        // otherwise reject on the main thread.
        cache = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
        local = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
        // The app database only supplies the personal note DAO to KanjiLocalRepository.
        appDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The levels as the splash stores them from the API's difficulty list.
        DifficultyInsertAdapter(cache).insert((1..5).map { DifficultyEntity(it.toLong(), it, 1L, 1L) })
        val packages = FeaturePackageStore(PreferencesProvider(app))
        val grammar = GrammarLocalRepository(cache, local, packages)
        // One ResourceService is shared by KanjiService and VocabularyService, and all the
        // repositories use the same cache, local and packages instances.
        val resources = ResourceService(ResourceFetcher(), ResourceLocalRepository(AppFileProvider(app), cache, local, packages), S3ContentClient())
        service = KanjiService(
            FenleTiaStatisticsLoader(),
            KanjiLocalRepository(appDatabase.personalNoteDao(), cache, local, packages),
            grammar,
            resources,
            KanjiFetcher()
        )
        val vocabulary = VocabularyService(VocabularyApi(), VocabularyLocalRepository(cache, local, packages), resources)
        // Registering the instances built here means that a Koin lookup of KanjiService,
        // GrammarLocalRepository or VocabularyService returns these, tied to the in-memory
        // databases.
        startKoin { modules(module { single { service }; single { grammar }; single { vocabulary } }) }
    }

    @After
    fun tearDown() {
        // Koin is stopped first so that nothing resolved through it runs against databases that
        // are already closed.
        stopKoin()
        cache.close()
        local.close()
        appDatabase.close()
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun kanjiListOfALevelIsPagedIntoTheCache() = runBlocking {
        // StoreType.CACHE selects the cache database as the target, which is why the checks below
        // read cache and not local.
        val mediator = KanjiRemoteMediator(Difficulty.CASUAL, StoreType.CACHE)
        // An empty state with a page size of 20 and no anchor describes a first load with nothing
        // paged yet.
        val state = PagingState<Int, KanjiWithContentDifficultyRelation>(emptyList(), null, PagingConfig(20), 0)
        // A REFRESH with more kanji left on the server must report success without reaching the
        // end of pagination.
        val result = mediator.load(LoadType.REFRESH, state)
        assertTrue(result is MediatorResult.Success && !result.endOfPaginationReached)
        // The rows are read back by the level's stored value, and the list order is asserted, so
        // it must follow the order the API returns.
        val stored = cache.noteDao().deleteContent(Difficulty.CASUAL.toValue())
        assertEquals(listOf("日", "月", "人", "山", "木"), stored.map { it.cardWithChildren.card.kanji })
        // Only the French content was asked for, and the pronunciations come with each card.
        assertTrue(stored.all { it.cardWithChildren.contentCollection.single().language.name == "FRENCH" })
        assertTrue(stored.all { it.cardWithChildren.pronunciationCollection.isNotEmpty() })
        // Each card keeps the key of the next page for the list to append.
        assertEquals(1, cache.remoteKeysDao().getByRowId(stored.first().entity.rowId)!!.nextKey)
    }
}
