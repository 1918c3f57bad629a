package offlinedownload

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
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
import app.ui.window.SystemBarsStyle
import app.util.Result
import billing.ErrorHandler
import billing.PurchaseStatusLiveData
import brarolia.BraroLiaViewModel
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.braroLia.BraroLiaDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.downloadOfflinePackage.DownloadOfflinePackageDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.ui.settings.SettingsFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import listener.BillingListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.S3Server

/**
 * Offline packs through their dialogs, view models and OfflinePackRepository, on the API and S3
 * stand-ins and the app's content databases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflinePackTest {
    /** Hosts a screen as BaseActivity does: its error and billing sides. */
    class Host : FragmentActivity(), ErrorHandler, BillingListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.settingsFragment })
        }
        override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) = Unit
        override fun onPurchaseSuccess(style: SystemBarsStyle) = Unit
        override fun createPresenter(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>> = PurchaseStatusLiveData(owner)
        override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) = Unit
        override fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener) = Unit
    }

    /** Records where the screens navigate, in place of the fragment navigator. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        @Deprecated("")
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    private lateinit var api: ApiStubServer
    private lateinit var s3: S3Server
    private lateinit var koin: Koin
    private val local get() = koin.get<ContentDatabase>(named("vocabulary_local_db"))

    private fun start(apiData: File = ApiStubServer.dataFile()) {
        api = ApiStubServer.fromFile(apiData).start()
        s3 = S3Server()
        System.setProperty("api.base.url", api.baseUrl)
        System.setProperty("s3.endpoint", s3.endpoint)
        val cache = named("vocabulary_cache_db")
        val localDb = named("vocabulary_local_db")
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single(qualifier = localDb, definition = ContentLocalDatabaseProvider)
                single(qualifier = cache, definition = ContentCacheDatabaseProvider)
                single { PreferencesProvider(RuntimeEnvironment.getApplication()) }
                single { FeaturePackageStore(get()) }
                single { ResourceLocalRepository(AppFileProvider(RuntimeEnvironment.getApplication()), get(cache), get(localDb), get()) }
                single { ResourceService(ResourceFetcher(), get(), S3ContentClient()) }
                single { HiraganaService(HiraganaCardFetcher(), ReviewLocalRepository(get(cache), get(localDb), get()), get()) }
                single { KatakanaService(KatakanaCardLoader(), ListLocalRepository(get(cache), get(localDb), get()), get()) }
                single {
                    KanjiService(FenleTiaStatisticsLoader(), KanjiLocalRepository(AppDatabaseProvider(this, it).personalNoteDao(), get(cache), get(localDb), get()),
                        GrammarLocalRepository(get(cache), get(localDb), get()), get(), KanjiFetcher())
                }
                single { VocabularyService(VocabularyApi(), VocabularyLocalRepository(get(cache), get(localDb), get()), get()) }
                single { OfflinePackRepository(get(), get(), get(), get(), get(), get(), get()) }
                factory { DownloadOfflinePackageDialogViewModel(get()) }
                factory { BraroLiaViewModel(get()) }
            })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        api.stop()
        s3.close()
        System.clearProperty("api.base.url")
        System.clearProperty("s3.endpoint")
    }

    private fun activity() = Robolectric.buildActivity(Host::class.java).setup().get()

    /** The settings screen as home's menu opens it, under a graph that starts there. */
    private fun settings(): Pair<SettingsFragment, NavHostController> {
        Purchases.configure(PurchasesConfiguration.Builder(RuntimeEnvironment.getApplication(), "key").build())
        val activity = activity()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.settingsFragment, fragment).commitNow()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            graph = navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.settingsFragment) }
        }
        Navigation.setViewNavController(fragment.requireView(), navController)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment to navController
    }

    private fun SettingsFragment.tap(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SettingsFragment.state(position: Int) = requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.textView_offline_package_state).text.toString()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun press(dialog: AlertDialog?, which: Int) {
        dialog!!.getButton(which).performClick()
    }

    private fun kanaRows() = local.openHelper.readableDatabase
        .query("SELECT (SELECT COUNT(*) FROM hiragana_card) + (SELECT COUNT(*) FROM katakana_card)")
        .use { it.moveToFirst(); it.getInt(0) }

    private fun kanaFiles() = RuntimeEnvironment.getApplication().filesDir.listFiles().orEmpty()
        .count { it.name.startsWith(StoreType.LOCAL.prefix) }

    private val repository get() = koin.get<OfflinePackRepository>()

    @Test
    fun settingsListsThePackagesAndUnpaidEnablingOpensThePurchasePath() {
        start()
        Purchases.revokeEntitlements()
        val (fragment, navController) = settings()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
        assertEquals(FeaturePackage.values().size, list.adapter!!.itemCount)
        assertEquals(fragment.getString(R.string.settings_offline_disabled), fragment.state(0))

        fragment.tap(0)
        assertEquals(R.id.purchaseFragment, navController.currentDestination?.id)
        assertEquals(null, fragment.parentFragmentManager.findFragmentByTag("DownloadOfflinePackage"))

        // Back from the purchase screen with the purchase granted: the download is offered
        fragment.parentFragmentManager.setFragmentResult("PurchaseKey", bundleOf("isGranted" to true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("DownloadOfflinePackage") is DownloadOfflinePackageDialogFragment)
    }

    @Test
    fun paidDownloadOfKanaFillsTheLocalStoreAndDeletingEmptiesIt() {
        start()
        Purchases.grantEntitlement("kanjiburger_all")
        val (fragment, _) = settings()
        val manager = fragment.parentFragmentManager
        fragment.tap(0)
        press((manager.findFragmentByTag("DownloadOfflinePackage") as DownloadOfflinePackageDialogFragment).dialog as AlertDialog,
            AlertDialog.BUTTON_POSITIVE)
        await { manager.findFragmentByTag("DownloadOfflinePackage") == null }

        assertTrue(repository.isPackEnabled(FeaturePackage.KANA))
        assertTrue(kanaRows() > 0)
        assertEquals(fragment.getString(R.string.settings_offline_enabled), fragment.state(0))

        fragment.tap(0)
        press((manager.findFragmentByTag("DownloadOfflinePackage") as BraroLiaDialogFragment).dialog as AlertDialog,
            AlertDialog.BUTTON_POSITIVE)
        await { manager.findFragmentByTag("DownloadOfflinePackage") == null }

        assertFalse(repository.isPackEnabled(FeaturePackage.KANA))
        assertEquals(0, kanaRows())
        assertEquals(0, kanaFiles())
        assertEquals(fragment.getString(R.string.settings_offline_disabled), fragment.state(0))
        Purchases.revokeEntitlements()
    }

    @Test
    fun aDownloadThatFailsMidwayLeavesNothingBehind() {
        // API data without katakana: the hiragana are stored, then the katakana request fails
        val data = Json.parseToJsonElement(ApiStubServer.dataFile().readText()).jsonObject
        start(File.createTempFile("api-data", ".json").apply { writeText(JsonObject(data - "katakanaCards").toString()) })
        val activity = activity()
        var closed = false
        DownloadOfflinePackageDialogFragment(FeaturePackage.KANA).apply { dismissListener = { closed = true } }
            .show(activity.supportFragmentManager, "DownloadOfflinePackage")
        shadowOf(Looper.getMainLooper()).idle()
        press((activity.supportFragmentManager.findFragmentByTag("DownloadOfflinePackage") as DownloadOfflinePackageDialogFragment).dialog as AlertDialog,
            AlertDialog.BUTTON_POSITIVE)
        await { closed }

        assertFalse(repository.isPackEnabled(FeaturePackage.KANA))
        assertEquals(0, kanaRows())
        assertEquals(0, kanaFiles())
    }
}
