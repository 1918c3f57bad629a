/*
 * Tests DictionaryRemoteMediator against a local HTTP server run by ApiStubServer: setUp builds a
 * VocabularyService by hand over two in-memory Room databases, and search runs one REFRESH load
 * for a query, then reads back through tagDao's paging source the rows the list would show. The
 * server must be started and its URL set before Koin and the API objects are made, and tearDown
 * undoes these steps in reverse order.
 */
package dictionary

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import apistub.ApiStubServer
import app.api.requests.ResourceFetcher
import app.api.requests.VocabularyApi
import app.api.requests.VocabularyFetcher
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.ResourceService
import app.offline.VocabularyService
import app.repository.FeaturePackageStore
import app.repository.ResourceLocalRepository
import app.repository.VocabularyLocalRepository
import app.study.model.VocabularyIndexWithContentRelation
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Dictionary search: the API stand-in's search paged into the cache database and read back as the list shows it. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DictionarySearchTest {
    private lateinit var server: ApiStubServer
    private lateinit var cache: ContentDatabase
    private lateinit var service: VocabularyService

    @Before
    fun setUp() {
        server = ApiStubServer.fromFile().start()
        // Set before any fetcher or API object is built, and cleared in tearDown so that no test
        // sees another test's server URL.
        System.setProperty("api.base.url", server.baseUrl)
        // Koin here provides only VocabularyFetcher; every other dependency is passed in by hand
        // below.
        startKoin { modules(module { single { VocabularyFetcher() } }) }
        val app = RuntimeEnvironment.getApplication()
        cache = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
        // A second, separate database; the mediator runs with StoreType.CACHE, so all reads go to
        // cache.
        val local = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
        val packs = FeaturePackageStore(PreferencesProvider(app))
        val resources = ResourceLocalRepository(AppFileProvider(app), cache, local, packs)
        service = VocabularyService(VocabularyApi(), VocabularyLocalRepository(cache, local, packs), ResourceService(ResourceFetcher(), resources, S3ContentClient()))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    /** Runs the mediator's first load for [query], then reads the page the list shows. */
    private fun search(query: String?): Pair<RemoteMediator.MediatorResult, List<String>> = runBlocking {
        val result = DictionaryRemoteMediator(query, service, StoreType.CACHE)
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(DictionaryRemoteMediator.PAGE_SIZE), 0))
        // A null query reads the key "", and one load of 20 rows is enough for every word the
        // server has.
        val page = cache.tagDao().getCardById(query ?: "").load(PagingSource.LoadParams.Refresh(null, 20, false))
        val rows = (page as PagingSource.LoadResult.Page<Int, VocabularyIndexWithContentRelation>).data
        // Each row is rendered as "kanji translation", using the first translation.
        result to rows.map { "${it.vocabulary.vocabulary.kanjiFormat} ${it.vocabulary.contents.first().translation}" }
    }

    @Test
    fun aQueryPagesTheMatchingWords() {
        val (result, words) = search("san")
        assertTrue(result is RemoteMediator.MediatorResult.Success)
        assertEquals(listOf("三月 mars", "山水 paysage"), words)
        // The detail reads a hit back with its translations and samples.
        val word = runBlocking { cache.strokeDao().findByKey("bb20d58e-ac3d-53e6-b13f-33789b09ba7c")!! }
        assertEquals("さんがつ", word.vocabulary.kanaFormat)
        assertEquals(listOf("三月に来ます。"), word.contents.single().samples.map { it.japaneseSample })
    }

    @Test
    fun anEmptyQueryListsEveryWordAndNoMatchListsNone() {
        // The server serves fourteen words in all, and a null query lists them all in one page.
        assertEquals(14, search(null).second.size)
        val (result, words) = search("zzz")
        // A query with no match still succeeds, marks the end of paging, and leaves the page
        // empty.
        assertTrue((result as RemoteMediator.MediatorResult.Success).endOfPaginationReached)
        assertEquals(emptyList<String>(), words)
    }
}
