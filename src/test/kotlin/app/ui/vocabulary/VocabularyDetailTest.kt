package app.ui.vocabulary

import androidx.room.Room
import apistub.ApiStubServer
import app.api.request.RelationRequest
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.JsonResponseReaderA
import app.api.requests.KanjiFetcher
import app.api.requests.ResourceFetcher
import app.api.requests.VocabularyApi
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.KanjiService
import app.offline.ResourceService
import app.offline.VocabularyService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ResourceLocalRepository
import app.repository.VocabularyLocalRepository
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.types.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Vocabulary detail: a word of a kanji card read back with its sense, samples and kanji decomposition. */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VocabularyDetailTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStubServer
    private lateinit var service: VocabularyService

    @Before
    fun setUp() {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
        val cache = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
        val local = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
        val notes = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val packs = FeaturePackageStore(PreferencesProvider(app))
        val resources = ResourceService(ResourceFetcher(), ResourceLocalRepository(AppFileProvider(app), cache, local, packs), S3ContentClient())
        service = VocabularyService(VocabularyApi(), VocabularyLocalRepository(cache, local, packs), resources)
        val kanji = KanjiService(FenleTiaStatisticsLoader(), KanjiLocalRepository(notes.personalNoteDao(), cache, local, packs), GrammarLocalRepository(cache, local, packs), resources, KanjiFetcher())
        startKoin { modules(module { single { service }; single { kanji } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aWordOfAKanjiCardShowsItsFormsSamplesAndDecomposition() = runBlocking {
        // The kanji card's vocabulary list stores its words in the cache, as for 一人 here.
        val filter = QueryFilter(withContent = true, withAllResource = true, withLanguage = listOf(Language.FRENCH))
        val list = Fuel.request(RelationRequest.Vocabulary("c2476c8c-e2da-56cd-a143-f98c3c59c83e", 1, 20, filter))
            .await(JsonResponseReaderA(Json { ignoreUnknownKeys = true }, ListSerializer(KanjiVocabularyRelationResponse.serializer())))
        service.saveVocabularies(list.map { it.vocabulary }, null, StoreType.CACHE)

        // What the detail's loadVocabulary reads for the word: its forms, French sense and samples.
        val word = service.dao.getDatabase(StoreType.CACHE).strokeDao().findByKey("c2476c8c-e2da-56cd-a143-f98c3c59c83e")!!
        assertEquals(listOf("一人", "ひとり", "hitori"), listOf(word.vocabulary.kanjiFormat, word.vocabulary.kanaFormat, word.vocabulary.romajiFormat))
        val sense = word.contents.single { it.vocabularyContent.language == Language.FRENCH }
        assertEquals("une personne, seul", sense.vocabularyContent.translation)
        assertEquals(listOf("一人で行きます。"), sense.samples.map { it.japaneseSample })

        // The decomposition pages: the relation request through the mediator, read back as the
        // view model's pager reads them.
        val result = VocabularyDecompositionRemoteMediator(word.vocabulary.uuid, StoreType.CACHE)
            .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(VocabularyDecompositionRemoteMediator.PAGE_SIZE), 0))
        assertTrue(result is RemoteMediator.MediatorResult.Success)
        val page = service.dao.getDatabase(StoreType.CACHE).radicalDao().getCollection(word.vocabulary.uuid)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("一", "人"), page.data.map { it.cardWithContent.card.kanji })
    }
}
