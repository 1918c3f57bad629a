/*
 * Checks that the write-helper fragment reports a missing resource when it is given an identifier
 * that has no stored metadata. setUp builds an in-memory Room database and registers one local
 * write-helper resource. It copies that resource's JSON file from the stubs folder into the
 * repository's local file, then starts Koin with a SearchViewModel over a ResourceService. open
 * hosts the fragment in WriteHelperHost and polls the main looper until the Lottie view has a
 * composition or an error has been recorded. tearDown stops Koin and closes the database, because
 * startKoin fails if the previous test left Koin running.
 */
package app.kanji

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.api.requests.ResourceFetcher
import app.data.model.ResourceMetadata
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.ResourceService
import app.repository.FeaturePackageStore
import app.repository.ResourceLocalRepository
import app.search.SearchViewModel
import app.ui.window.SystemBarsStyle
import app.util.Result
import com.airbnb.lottie.LottieAnimationView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.writeHelper.WriteHelperFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.runBlocking
import model.types.CardKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.io.File

/** A plain host for the fragment: it records the errors the fragment reports. */
class WriteHelperHost : FragmentActivity(), host.ActivityListener, listener.BillingListener {
    /**
     * Errors are kept in arrival order; the test asserts exactly one, so a repeated report would
     * fail it.
     */
    val errors = mutableListOf<VisualError>()
    /**
     * Only the error is kept; messageId and callback are ignored, so no retry runs.
     */
    override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) { errors += error }
    override fun onPurchaseSuccess(style: SystemBarsStyle) {}
    /**
     * Any call to createPresenter throws, so a flow that reaches it fails the test with this
     * exception.
     */
    override fun createPresenter(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>> = throw UnsupportedOperationException()
    override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) {}
    override fun loadOfferings(listener: com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment.PurchaseListener) {}
}

/**
 * The plain android.app.Application replaces the manifest's application class, so Koin is started
 * by hand in setUp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WriteHelperTest {
    /**
     * The context for Room and for the file and preference providers.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created fresh in setUp and closed in tearDown, so each test starts with an empty database.
     */
    private lateinit var local: ContentDatabase

    @Before
    fun setUp() = runBlocking {
        // allowMainThreadQueries stops Room from rejecting queries made on the test thread, which
        // is also the main thread here.
        local = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).allowMainThreadQueries().build()
        // local is passed twice, so the two database slots, which ResourceServiceTest fills with
        // separate cache and local databases, share one database here.
        val repository = ResourceLocalRepository(AppFileProvider(app), local, local, FeaturePackageStore(PreferencesProvider(app)))
        // The 日 stroke order, stored with the offline pack.
        val key = "writehelper_kanji_日.json"
        // One metadata row, identifier wh-1, in the LOCAL store; its key is also the file name
        // written on the next line.
        repository.updateMetadata(arrayListOf(ResourceMetadata("wh-1", "writehelper_kanji_日", "json", CardKind.WRITE_HELPER, "kanji", key, FeaturePackage.KANJI_LVL_5, true, 1L, 1L, 0)), StoreType.LOCAL)
        // The path is resolved from user.dir, so the test must run from a directory whose parent
        // holds stubs/s3/any; the true flag overwrites a file left by an earlier run.
        File(System.getProperty("user.dir")).resolve("../stubs/s3/any/$key").copyTo(repository.getResourceFile(key, StoreType.LOCAL), true)
        // The service reads through the repository prepared above, so the file copied in does not
        // need a network fetch.
        val service = ResourceService(ResourceFetcher(), repository, S3ContentClient())
        // Only SearchViewModel is defined; any other Koin lookup made by the fragment would fail.
        startKoin { modules(module { viewModel { SearchViewModel(service) } }) }
        // The trailing Unit makes runBlocking return Unit, so setUp has the void signature JUnit
        // requires.
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        local.close()
    }

    private fun open(identifier: String): Pair<WriteHelperHost, LottieAnimationView> {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val host = Robolectric.buildActivity(WriteHelperHost::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val fragment = WriteHelperFragment().apply {
            arguments = Bundle().apply {
                // The fragment loads the resource named by this key; "unknown" in the test has no
                // metadata.
                putString("writeHelperIdentifier", identifier)
                putSerializable("color", ColorCard.IVORY)
                putSerializable("store", StoreType.LOCAL)
            }
        }
        // commitNow adds the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.binding.lottieAnimationViewWriteHelper
        // At most 100 rounds: each runs pending main-looper tasks, then stops early once the
        // animation has loaded or an error has arrived; the 20 ms sleep lets background threads
        // progress between rounds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.composition != null || host.errors.isNotEmpty()) return host to view
            Thread.sleep(20)
        }
        // On timeout it still returns, so the test's own assertions report what is missing.
        return host to view
    }

    @Test
    fun missingResourceShowsTheReloadError() {
        val (host, view) = open("unknown")
        assertNull(view.composition)
        // single() fails on zero errors as well as on more than one.
        assertTrue(host.errors.single() is AppError.MissingResource)
    }
}
