package ixdarix

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.HiraganaCardFetcher
import app.api.requests.KanjiFetcher
import app.api.requests.KatakanaCardLoader
import app.api.requests.ResourceFetcher
import app.api.requests.VocabularyApi
import app.di2.AppDatabaseProvider
import app.di2.ContentCacheDatabaseProvider
import app.di2.ContentLocalDatabaseProvider
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.HiraganaService
import app.offline.KanjiService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.offline.VocabularyService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ListLocalRepository
import app.repository.ResourceLocalRepository
import app.repository.ReviewLocalRepository
import app.repository.VocabularyLocalRepository
import app.search.filter.QueryFilter
import app.ui.window.SystemBarsStyle
import billing.ErrorHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.ui.ixdaRix.IxdaRixFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.PurchasesError
import app.util.Result
import kotlinx.coroutines.runBlocking
import listener.BillingListener
import model.types.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.S3Server

/** The kana card viewer on cards synced from the API stand-in, with images and sounds from the S3 stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IxdaRixViewerTest {
    class Host : AppCompatActivity(), ErrorHandler, BillingListener {
        val errors = ArrayList<VisualError>()
        override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) { errors.add(error) }
        override fun onPurchaseSuccess(style: SystemBarsStyle) {}
        override fun createPresenter(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>> = MutableLiveData()
        override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) {}
        override fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener) {}
    }

    private lateinit var api: ApiStubServer
    private lateinit var s3: S3Server
    private lateinit var cache: ContentDatabase

    @Before
    fun start() {
        api = ApiStubServer.fromFile().start()
        s3 = S3Server()
        System.setProperty("api.base.url", api.baseUrl)
        System.setProperty("s3.endpoint", s3.endpoint)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single(named("vocabulary_local_db"), definition = ContentLocalDatabaseProvider)
                single(named("vocabulary_cache_db"), definition = ContentCacheDatabaseProvider)
                single { PreferencesProvider(RuntimeEnvironment.getApplication()) }
                single { FeaturePackageStore(get()) }
                single { AppFileProvider(RuntimeEnvironment.getApplication()) }
                single { ReviewLocalRepository(get(named("vocabulary_cache_db")), get(named("vocabulary_local_db")), get()) }
                single { ListLocalRepository(get(named("vocabulary_cache_db")), get(named("vocabulary_local_db")), get()) }
                single { ResourceLocalRepository(get(), get(named("vocabulary_cache_db")), get(named("vocabulary_local_db")), get()) }
                single { ResourceService(ResourceFetcher(), get(), S3ContentClient()) }
                single { HiraganaService(HiraganaCardFetcher(), get(), get()) }
                single { KatakanaService(KatakanaCardLoader(), get(), get()) }
                // The viewer asks the pack repository only whether the KANA pack is enabled.
                single {
                    val (cacheDb, localDb) = get<ContentDatabase>(named("vocabulary_cache_db")) to get<ContentDatabase>(named("vocabulary_local_db"))
                    val kanji = KanjiService(FenleTiaStatisticsLoader(), KanjiLocalRepository(AppDatabaseProvider(this, it).personalNoteDao(), cacheDb, localDb, get()), GrammarLocalRepository(cacheDb, localDb, get()), get(), KanjiFetcher())
                    OfflinePackRepository(get(), get(), get(), get(), get(), kanji, VocabularyService(VocabularyApi(), VocabularyLocalRepository(cacheDb, localDb, get()), get()))
                }
                viewModel { IxdaRixViewModel(get(), get(), get(), get()) }
            })
        }.koin
        cache = koin.get(named("vocabulary_cache_db"))
        // The splash's sync, with the cards' contents and resources.
        val filter = QueryFilter(withContent = true, withAllResource = true, withLanguage = listOf(Language.FRENCH))
        val failures = ArrayList<AppError>()
        runBlocking {
            koin.get<HiraganaService>().syncHiraganaWithErrorHandling(filter = filter, errorHandler = { failures.add(it) }, storeType = StoreType.CACHE)
            koin.get<KatakanaService>().fetchAndSync(filter = filter, errorHandler = { failures.add(it) }, storeType = StoreType.CACHE)
        }
        assertEquals(emptyList<AppError>(), failures)
    }

    @After
    fun stop() {
        listOf("api.base.url", "s3.endpoint", "robolectric.createActivityContexts").forEach(System::clearProperty)
        stopKoin()
        api.stop()
        s3.close()
    }

    private fun open(): Pair<Host, IxdaRixFragment> {
        // The fragment reads the activity's display, which Robolectric gives activity contexts only on demand.
        System.setProperty("robolectric.createActivityContexts", "true")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = IxdaRixFragment().apply { arguments = Bundle().apply { putSerializable("kanaType", KanaType.HIRAGANA) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** Runs the main looper until [done] holds; the cards load on IO threads and over HTTP. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun IxdaRixFragment.pages() = (binding.viewpagerKana.adapter as IxdaRixAdapter).items.map { it.card.kana }

    @Test
    fun hiraganaCardsShowAndTheSwitchShowsKatakana() {
        val (_, fragment) = open()
        waitFor { fragment.pages().isNotEmpty() }
        assertEquals(listOf("あ", "い", "う"), fragment.pages())
        assertEquals("Hiragana", fragment.binding.materialToolbarIxdaRix.title)

        fragment.binding.materialToolbarIxdaRix.menu.performIdentifierAction(R.id.menu_kana_card_switch, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ア", "イ", "ウ"), fragment.pages())
        assertEquals("Katakana", fragment.binding.materialToolbarIxdaRix.title)
    }

    @Test
    fun aCardsSoundGoesToThePlayer() {
        val (_, fragment) = open()
        waitFor { fragment.pages().isNotEmpty() }
        val pager = fragment.binding.viewpagerKana.getChildAt(0) as RecyclerView
        pager.measure(0, 0); pager.layout(0, 0, 1080, 1920)
        val page = pager.findViewHolderForAdapterPosition(0) as IxdaRixViewHolder
        val player = IxdaRixFragment::class.java.getDeclaredField("player\$delegate")
            .apply { isAccessible = true }.get(fragment).let { (it as Lazy<*>).value as ExoPlayer }
        assertEquals(0, player.mediaItemCount)

        page.binding.buttonKanaCardSound.performClick()

        assertEquals(1, player.mediaItemCount)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun anImageTheS3StandInLacksReachesTheMissingResourceError() {
        runBlocking {
            val image = cache.readingDao().findByKey(cache.settingsDao().getAll().first().contents.first().imageCard!!).first()
            cache.readingDao().updateResource(image.copy(key = "hiragana_none.png"))
        }
        val (host, fragment) = open()
        waitFor { host.errors.isNotEmpty() }
        assertTrue(host.errors.single() is AppError.MissingResource)
        assertEquals(emptyList<String>(), fragment.pages())
    }
}
