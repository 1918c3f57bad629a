/*
 * Drives the full app through AppRun to the purchase screen and acts on its Compose UI through
 * semantics nodes, without a Compose test rule. start opens settings, clicks the first offline
 * package row, and waits for the purchase destination to show the default monthly price. The
 * helpers gather semantics nodes from every Compose root in the window or in shown dialogs, read
 * their text, and invoke their click and set-text actions directly. waitFor advances the main
 * looper in 20 ms steps with short sleeps, so answers from the stub servers can arrive. stop
 * revokes entitlements and closes the app before the next test.
 */
package app.purchase

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.api.request.PromotionRequest
import app.api.requests.PromotionApi
import app.api.requests.getResponseDeserializer
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.ui.settings.SettingsFragment
import com.ralvevo.kanjiburger.ui.settings.openSettings
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import listener.BillingListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.github.kittinunf.result.Result as FuelResult

/**
 * The purchase screen as an unpaid person reaches it: from home's menu, settings, then a package
 * to enable (RevenueCat stand-in answering unpaid, promotion codes from the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {
    private lateinit var app: AppRun
    /**
     * host and nav are getters, so each use reads the current activity and controller.
     */
    private val host get() = app.activity
    private val nav get() = app.navController
    private lateinit var settings: SettingsFragment

    /** Settings got the purchase back granted: it goes on to the download it was asked for. */
    private val passed get() = settings.parentFragmentManager.findFragmentByTag("DownloadOfflinePackage") != null

    @Before
    fun start() {
        app = AppRun().start()
        settings = app.openSettings()
        // The row must already be laid out: findViewHolderForAdapterPosition returns null
        // otherwise and the !! fails.
        settings.requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waiting for the price as well as the destination makes sure the offerings have loaded
        // before any test acts.
        waitFor { nav.currentDestination?.id == R.id.purchaseFragment && "4,99 €" in texts(screen()) }
    }

    @After
    fun stop() {
        // Revoked before closing, so a grant made in one test does not leave the next test paid.
        Purchases.revokeEntitlements()
        app.close()
    }

    @Test
    fun screenListsTheCurrentOfferingsThreePackages() {
        val shown = texts(screen())
        // Labels and prices are the French ones, as the stub catalogue and the app's strings show
        // them.
        listOf("Mensuel", "4,99 €", "Annuel", "39,99 €", "À vie", "79,99 €").forEach {
            assert(it in shown) { "$it missing from $shown" }
        }
    }

    @Test
    fun validCodeSwitchesTheOfferingAndUnknownCodeIsNotFound() {
        // A valid code replaces the three prices with the reduced set below.
        enterCode("WELCOME2026")
        waitFor { texts(screen()).containsAll(listOf("2,99 €", "24,99 €", "49,99 €")) }

        enterCode("NO-SUCH-CODE")
        // An unknown code shows the not-found title in a dialog, not on the screen.
        waitFor { host.getString(R.string.error_title_promotion_not_found) in dialogNodes().flatMap { it.text() } }
    }

    @Test
    fun unpaidPurchaseLeavesTheGateClosed() {
        // Without an entitlement the purchase fails, so the error dialog shows and no download
        // starts.
        click(nodes(screen()), "4,99 €")
        waitFor { host.getString(R.string.error_title_purchase_make) in dialogNodes().flatMap { it.text() } }
        assertEquals(false, passed)
        assertEquals(R.id.purchaseFragment, nav.currentDestination?.id)

        var granted: Boolean? = null
        (host as BillingListener).createPresenter { }.observeForever { granted = it.value }
        // Waits only until a value arrives; the value itself is checked on the next line.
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
        // Confirming the success dialog is what lets settings go on to the download.
        click(dialogNodes(), "OK")
        waitFor { passed }
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)

        // The promotion was used: the same code is now refused as expired.
        val deserializer = PurchasePromotionAccessResponse.serializer().getResponseDeserializer()
        // The server is asked again in a poll, so the check passes whenever it starts answering
        // 403 for the used code; each poll blocks the test thread with runBlocking.
        waitFor {
            val again = runBlocking { PromotionApi().request(PromotionRequest.ByCode("WELCOME2026")).awaitResult(deserializer) }
            (again as? FuelResult.Failure)?.error?.response?.statusCode == 403
        }
    }

    /** Opens the code dialog, types [code] and confirms it. */
    private fun enterCode(code: String) {
        click(nodes(screen()), host.getString(R.string.purchase_code_button))
        // The code dialog is ready once some node offers a SetText action, the text field.
        waitFor { dialogNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        // A condition that is always true runs exactly one 20 ms looper step, so the new text is
        // applied before OK is clicked.
        waitFor { true }
        click(dialogNodes(), "OK")
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 3000 rounds; with the 10 ms sleeps alone that is at least 30 s of real time before
        // the AssertionError.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun screen(): View = host.window.decorView

    /**
     * Returns every Compose host view below view; a host is not searched further, and views of
     * other kinds contribute nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The unmerged tree keeps each text on its own node instead of merging it into its clickable
     * parent.
     */
    private fun nodes(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * getShownDialogs still lists dismissed dialogs, so only those still showing are searched.
     */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView) }

    /**
     * Text is a list of AnnotatedString; a node without it gives an empty list.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { it.text() }

    /** Clicks the clickable node holding [text], as a tap on it would. */
    private fun click(nodes: List<SemanticsNode>, text: String) {
        // In pre-order the outermost clickable node whose subtree holds the text is chosen; e.g. a
        // card holding "4,99 €" is picked before any clickable child inside it.
        val node = nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any { text in it.text() } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
