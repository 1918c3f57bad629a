package app.kanji

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import apistub.ApiStubServer
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.KanjiFetcher
import app.api.requests.ResourceFetcher
import app.callaria.CallaRiaViewModel
import app.content.dao.DifficultyInsertAdapter
import app.data.model.DifficultyEntity
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ResourceLocalRepository
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.ui.kanji.menu.CallaRiaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The kanji level menu against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KanjiMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStubServer
    private lateinit var cache: ContentDatabase
    private lateinit var appDatabase: AppDatabase

    @Before
    fun setUp() {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
        cache = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
        appDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        DifficultyInsertAdapter(cache).insert((1..5).map { DifficultyEntity(it.toLong(), it, 1L, 1L) })
        val packages = FeaturePackageStore(PreferencesProvider(app))
        val service = KanjiService(
            FenleTiaStatisticsLoader(),
            KanjiLocalRepository(appDatabase.personalNoteDao(), cache, cache, packages),
            GrammarLocalRepository(cache, cache, packages),
            ResourceService(ResourceFetcher(), ResourceLocalRepository(AppFileProvider(app), cache, cache, packages), S3ContentClient()),
            KanjiFetcher()
        )
        startKoin { modules(module { viewModel { CallaRiaViewModel(service, OfflinePackRepository(packages)) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
        cache.close()
        appDatabase.close()
    }

    private fun open(): WriteHelperHost {
        val host = Robolectric.buildActivity(WriteHelperHost::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CallaRiaFragment()).commitNow()
        return host
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    @Test
    fun levelsShowTheirCardCounts() {
        val host = open()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView_kanji_menu_list)
        waitFor { list.adapter?.itemCount?.takeIf { it == 5 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val counts = (0 until 5).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textView_calla_ria_item_desc).text.toString() }
        assertEquals(listOf("4 cartes", "2 cartes", "1 cartes", "0 cartes", "0 cartes"), counts)
    }

    @Test
    fun failedRequestShowsTheNetworkError() {
        server.stop()
        val host = open()
        val dialog = waitFor { host.supportFragmentManager.findFragmentByTag("ErrorDialog") as DialogFragment? }
        val message = waitFor { dialog.dialog?.findViewById<TextView>(R.id.textView_error_subtitle) }
        assertEquals(app.getString(R.string.error_description_network), message.text.toString())
    }
}
