package app.purchase

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStubServer
import app.api.request.PromotionRequest
import app.api.requests.PromotionApi
import app.offline.PurchaseService
import billing.PurchaseStatusLiveData
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.utils.visualEvent.error.PurchaseVisualError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import app.api.requests.getResponseDeserializer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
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

/**
 * The purchase screen as PurchaseFragment shows it (Koin view model, RevenueCat stand-in answering
 * unpaid, promotion codes from the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseJobsTest {
    private lateinit var server: ApiStubServer
    private lateinit var activity: ComponentActivity
    private lateinit var viewModel: PurchaseViewModel
    private var result: Boolean? = null

    @Before
    fun start() {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
        Purchases.configure(PurchasesConfiguration(RuntimeEnvironment.getApplication(), "test"))
        Purchases.revokeEntitlements()
        startKoin { modules(purchaseModule, module { single { PromotionApi() }; single { PurchaseService(get()) } }) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            viewModel = koinViewModel<PurchaseViewModel>()
            PurchaseScreen(viewModel) { result = it }
        }
        waitFor { texts(activity.window.decorView).contains("4,99 €") }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun screenListsTheCurrentOfferingsThreePackages() {
        val shown = texts(activity.window.decorView)
        listOf("Mensuel", "4,99 €", "Annuel", "39,99 €", "À vie", "79,99 €").forEach {
            assert(it in shown) { "$it missing from $shown" }
        }
    }

    @Test
    fun validCodeSwitchesTheOfferingAndUnknownCodeIsNotFound() {
        viewModel.showMessage("WELCOME2026")
        waitFor { texts(activity.window.decorView).containsAll(listOf("2,99 €", "24,99 €", "49,99 €")) }

        viewModel.showMessage("NO-SUCH-CODE")
        waitFor { viewModel.error != null }
        assertEquals(PurchaseVisualError.PurchasePromotionNotFound, viewModel.error)
        waitFor { dialogTexts().contains(activity.getString(R.string.error_title_promotion_not_found)) }
    }

    @Test
    fun unpaidPurchaseLeavesTheGateClosed() {
        click(activity.window.decorView, "4,99 €")
        waitFor { viewModel.error != null }
        assertEquals(PurchaseVisualError.PurchaseMakeError, viewModel.error)
        assertNull(viewModel.event)

        val status = PurchaseStatusLiveData { }
        var granted: Boolean? = null
        status.observeForever { granted = it.value }
        waitFor { granted != null }
        assertEquals(false, granted)
    }

    @Test
    fun paidPurchaseReturnsGrantedAndConsumesThePromotion() {
        Purchases.grantEntitlement("kanjiburger_all")
        viewModel.showMessage("WELCOME2026")
        waitFor { texts(activity.window.decorView).contains("2,99 €") }

        click(activity.window.decorView, "2,99 €")
        waitFor { dialogTexts().contains(activity.getString(R.string.information_title_purchase_success)) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { click(it.window!!.decorView, "OK") }
        waitFor { result != null }
        assertEquals(true, result)

        // The promotion was used: the same code is now refused as expired.
        val deserializer = PurchasePromotionAccessResponse.serializer().getResponseDeserializer()
        waitFor {
            val again = runBlocking { PromotionApi().request(PromotionRequest.ByCode("WELCOME2026")).awaitResult(deserializer) }
            (again as? Result.Failure)?.error?.response?.statusCode == 403
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { it.text() }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** Clicks the clickable node holding [text], as a tap on it would. */
    private fun click(view: View, text: String) {
        val node = nodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { text in it.text() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
