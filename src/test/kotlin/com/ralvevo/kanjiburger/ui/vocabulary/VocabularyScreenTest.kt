package com.ralvevo.kanjiburger.ui.vocabulary

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import apistub.ApiStubServer
import app.api.request.RelationRequest
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.HiraganaCardFetcher
import app.api.requests.KatakanaCardLoader
import app.offline.HiraganaService
import app.offline.KatakanaService
import app.repository.ListLocalRepository
import app.repository.ReviewLocalRepository
import org.koin.core.qualifier.named
import app.api.requests.JsonResponseReaderA
import app.api.requests.KanjiFetcher
import app.api.requests.ResourceFetcher
import app.api.requests.VocabularyApi
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.offline.VocabularyService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ResourceLocalRepository
import app.repository.VocabularyLocalRepository
import app.search.filter.QueryFilter
import app.ui.vocabulary.VocabularyViewModel
import app.ui.window.SystemBarsStyle
import app.util.Result
import billing.ErrorHandler
import billing.PurchaseStatusLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import listener.BillingListener
import model.types.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The vocabulary screen opened from a kanji card, on the API stand-in's data, with the purchase stand-in unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VocabularyScreenTest {

    /** Test host until the app's own activity starts under test: a NavHost on the app's graph. */
    class Host : FragmentActivity(), ErrorHandler, BillingListener {
        val offered = mutableListOf<PurchaseDialogFragment.PurchaseListener>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) = Unit
        override fun onPurchaseSuccess(style: SystemBarsStyle) = Unit
        override fun createPresenter(owner: Observer<Result<Boolean>>) = PurchaseStatusLiveData(owner)
        override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) = Unit
        override fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener) { offered += listener }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val word = "c2476c8c-e2da-56cd-a143-f98c3c59c83e"
    private lateinit var server: ApiStubServer
    private lateinit var host: Host
    private lateinit var nav: NavController

    @Before
    fun start() = runBlocking {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
        Purchases.configure(PurchasesConfiguration(app, "test"))
        Purchases.revokeEntitlements()
        val cache = named("vocabulary_cache_db")
        val local = named("vocabulary_local_db")
        val koin = startKoin {
            modules(module {
                single(cache) { Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build() }
                single(local) { Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build() }
                single { FeaturePackageStore(PreferencesProvider(app)) }
                single { ResourceLocalRepository(AppFileProvider(app), get(cache), get(local), get()) }
                single { ResourceService(ResourceFetcher(), get(), S3ContentClient()) }
                single { HiraganaService(HiraganaCardFetcher(), ReviewLocalRepository(get(cache), get(local), get()), get()) }
                single { KatakanaService(KatakanaCardLoader(), ListLocalRepository(get(cache), get(local), get()), get()) }
                single {
                    val notes = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
                    KanjiService(FenleTiaStatisticsLoader(), KanjiLocalRepository(notes.personalNoteDao(), get(cache), get(local), get()),
                        GrammarLocalRepository(get(cache), get(local), get()), get(), KanjiFetcher())
                }
                single { VocabularyService(VocabularyApi(), VocabularyLocalRepository(get(cache), get(local), get()), get()) }
                single { OfflinePackRepository(get(), get(), get(), get(), get(), get(), get()) }
                factory { VocabularyViewModel(get(), get(), get()) }
            })
        }.koin
        val service = koin.get<VocabularyService>()
        // The kanji card's vocabulary list has stored its words in the cache, 一人 among them.
        val filter = QueryFilter(withContent = true, withAllResource = true, withLanguage = listOf(Language.FRENCH))
        val relations = Fuel.request(RelationRequest.Vocabulary(word, 1, 20, filter))
            .await(JsonResponseReaderA(Json { ignoreUnknownKeys = true }, ListSerializer(KanjiVocabularyRelationResponse.serializer())))
        service.saveVocabularies(relations.map { it.vocabulary }, null, StoreType.CACHE)

        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        // The kanji card belongs to another screen: a blank page stands for it here.
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".FenleTiaFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        nav = navHost.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.fenleTiaFragment) }
        nav.navigate(R.id.action_fenleTiaFragment_to_vocabularyFragment, bundleOf("vocabularyIdentifier" to word))
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun showsTheFormsSamplesAndDecompositionAndAnUnpaidKanjiOpensThePurchaseDialog() {
        waitFor { texts(host.window.decorView).containsAll(listOf("一人", "ひとり", "hitori", "une personne, seul", "一人で行きます。")) }
        val decomposition = host.findViewById<RecyclerView>(R.id.recyclerView_vocabulary_decomposition)
        waitFor { texts(decomposition).size == 2 }
        assertEquals(listOf("一  un", "人  personne"), texts(decomposition))

        decomposition.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { host.offered.isNotEmpty() }
        assertTrue(host.offered.single() is VocabularyPurchaseCallback)
        assertEquals(R.id.vocabularyFragment, nav.currentDestination?.id)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met: ${texts(host.window.decorView)}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
