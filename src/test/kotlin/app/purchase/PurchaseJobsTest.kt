package app.purchase

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import apistub.ApiStubServer
import app.api.request.PromotionRequest
import app.api.requests.PromotionApi
import app.api.requests.getResponseDeserializer
import app.offline.PurchaseService
import app.ui.window.SystemBarsStyle
import app.util.Result
import billing.ErrorHandler
import billing.PurchaseStatusLiveData
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.runBlocking
import listener.BillingListener
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.github.kittinunf.result.Result as FuelResult

/**
 * The purchase screen reached from the settings destination through BaseFragment.fetchCustomerInfo
 * (RevenueCat stand-in answering unpaid, promotion codes from the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseJobsTest {

    /** Test host until the app's own activity starts under test: a NavHost on the app's graph. */
    class Host : FragmentActivity(), ErrorHandler, BillingListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) = Unit
        override fun onPurchaseSuccess(style: SystemBarsStyle) = Unit
        override fun createPresenter(owner: Observer<Result<Boolean>>) = PurchaseStatusLiveData(owner)
        override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) = Unit
        override fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener) = Unit
    }

    /** Stands for the settings screen (another issue's): it asks for the purchase before going on. */
    class Caller : BaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(requireContext())
    }

    private lateinit var server: ApiStubServer
    private lateinit var host: Host
    private lateinit var nav: NavController
    private var passed = false

    @Before
    fun start() {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
        Purchases.configure(PurchasesConfiguration(RuntimeEnvironment.getApplication(), "test"))
        Purchases.revokeEntitlements()
        startKoin { modules(purchaseModule, module { single { PromotionApi() }; single { PurchaseService(get()) } }) }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".SettingsFragment")) Caller() else super.instantiate(classLoader, className)
        }
        nav = navHost.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.settingsFragment) }
        waitFor { navHost.childFragmentManager.fragments.isNotEmpty() }

        val caller = navHost.childFragmentManager.fragments.single() as Caller
        caller.fetchCustomerInfo(ActionOnlyNavDirections(R.id.action_settingsFragment_to_purchaseFragment)) { passed = true }
        waitFor { nav.currentDestination?.id == R.id.purchaseFragment && "4,99 €" in texts(screen()) }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun screenListsTheCurrentOfferingsThreePackages() {
        val shown = texts(screen())
        listOf("Mensuel", "4,99 €", "Annuel", "39,99 €", "À vie", "79,99 €").forEach {
            assert(it in shown) { "$it missing from $shown" }
        }
    }

    @Test
    fun validCodeSwitchesTheOfferingAndUnknownCodeIsNotFound() {
        enterCode("WELCOME2026")
        waitFor { texts(screen()).containsAll(listOf("2,99 €", "24,99 €", "49,99 €")) }

        enterCode("NO-SUCH-CODE")
        waitFor { host.getString(R.string.error_title_promotion_not_found) in dialogNodes().flatMap { it.text() } }
    }

    @Test
    fun unpaidPurchaseLeavesTheGateClosed() {
        click(nodes(screen()), "4,99 €")
        waitFor { host.getString(R.string.error_title_purchase_make) in dialogNodes().flatMap { it.text() } }
        assertEquals(false, passed)
        assertEquals(R.id.purchaseFragment, nav.currentDestination?.id)

        var granted: Boolean? = null
        host.createPresenter { }.observeForever { granted = it.value }
        waitFor { granted != null }
        assertEquals(false, granted)
    }

    @Test
    fun paidPurchaseReturnsGrantedAndConsumesThePromotion() {
        enterCode("WELCOME2026")
        waitFor { "2,99 €" in texts(screen()) }
        // The store takes the payment: from here on the stand-in answers paid.
        Purchases.grantEntitlement("kanjiburger_all")

        click(nodes(screen()), "2,99 €")
        waitFor { host.getString(R.string.information_title_purchase_success) in dialogNodes().flatMap { it.text() } }
        click(dialogNodes(), "OK")
        waitFor { passed }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)

        // The promotion was used: the same code is now refused as expired.
        val deserializer = PurchasePromotionAccessResponse.serializer().getResponseDeserializer()
        waitFor {
            val again = runBlocking { PromotionApi().request(PromotionRequest.ByCode("WELCOME2026")).awaitResult(deserializer) }
            (again as? FuelResult.Failure)?.error?.response?.statusCode == 403
        }
    }

    /** Opens the code dialog, types [code] and confirms it. */
    private fun enterCode(code: String) {
        click(nodes(screen()), host.getString(R.string.purchase_code_button))
        waitFor { dialogNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        waitFor { true }
        click(dialogNodes(), "OK")
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun screen(): View = host.window.decorView

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { it.text() }

    /** Clicks the clickable node holding [text], as a tap on it would. */
    private fun click(nodes: List<SemanticsNode>, text: String) {
        val node = nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { text in it.text() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
