/*
 * Tests PurchaseDialogFragment in two ways. One test is a full AppRun flow that reaches the dialog
 * from a word's decomposed kanji and pays to open the kanji's card. The focused tests configure
 * Purchases on a bare Application, read its offerings, and show the dialog directly in an
 * AppCompatActivity. Those tests record onPurchased calls in purchased, which is how a restore run
 * on opening becomes visible. Every test ends with entitlements revoked and AppRun.reset, so the
 * next one starts unpaid with fresh singletons.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.purchase

import android.app.Application
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyScreenTest.Companion.openWord
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The purchase dialog over the RevenueCat stand-in's offerings (default and reduced). */
@RunWith(RobolectricTestRunner::class)
class PurchaseDialogFragmentTest {
    @After
    fun tearDown() {
        Purchases.revokeEntitlements()
        AppRun.reset()
    }

    // From the start, unpaid: a word's decomposed kanji opens the dialog with the default offering's
    // prices; once the store takes the payment, the kanji's card opens.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun unpaidDecomposedKanjiOpensTheDialogAndAPurchaseOpensTheCard() = AppRun().start().use { app ->
        app.openWord()
        val decomposition = app.activity.findViewById<RecyclerView>(R.id.recyclerView_vocabulary_decomposition)
        // Two texts in the decomposition list mean its items are bound and can be clicked.
        assertTrue(app.waitUntil { app.texts(decomposition).size == 2 })
        decomposition.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The dialog shows the default offering's monthly and lifetime prices.
        assertTrue(app.waitUntil { app.dialogTexts().containsAll(listOf("4,99 €", "79,99 €")) })
        val dialog = ShadowDialog.getLatestDialog()
        // Without a reduced offering the reduced-price text stays hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.textView_purchase_dialog_monthly_button_reduce_price).visibility)
        // The restore run on opening finds nothing: the dialog stays.
        app.waitUntil(1) { false }
        assertTrue(dialog.isShowing)

        // Granted before the click, so the purchase that follows succeeds.
        Purchases.grantEntitlement("kanjiburger_all")
        dialog.findViewById<View>(R.id.cardView_purchase_dialog_monthly_button).performClick()
        assertTrue(app.waitFor(R.id.fenleTiaFragment))
        // The card opened must be the one for the clicked kanji, checked by its expected
        // identifier.
        assertEquals("4a194b59-a24d-5b09-a981-3fdb1e90d5f0", app.navController.currentBackStackEntry?.arguments?.getString("cardIdentifier"))
        assertTrue(!dialog.isShowing)
        assertTrue(app.waitUntil { "Le kanji 一 : un" in app.texts() })
    }

    /**
     * Assigned by the getOfferings callback in configure; reading it before that callback has run
     * fails.
     */
    private lateinit var offerings: Offerings
    /**
     * Each onPurchased call appends its firstTime flag.
     */
    private val purchased = mutableListOf<Boolean>()
    private val listener = object : PurchaseDialogFragment.PurchaseListener {
        override fun onPurchased(firstTime: Boolean) { purchased += firstTime }
        override fun onCancel() {}
        override fun onError(error: PurchasesError) {}
    }

    /** The focused tests below: the stand-in configured on a bare application, its catalogue read. */
    private fun configure() {
        Purchases.configure(PurchasesConfiguration(RuntimeEnvironment.getApplication(), "test"))
        // Revoked here too, so the catalogue is read unpaid whatever an earlier run left.
        Purchases.revokeEntitlements()
        Purchases.sharedInstance.getOfferingsWith { offerings = it }
        // Idling lets a callback posted to the main looper run, so offerings is set before open
        // uses it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(reduced: String?): PurchaseDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The default offering is always the base; the reduced one is passed only when a name is
        // given.
        val fragment = PurchaseDialogFragment(offerings["default"]!!, reduced?.let { offerings[it] })
        fragment.listener = listener
        fragment.show(activity.supportFragmentManager, "Billing")
        // Idling lets show() commit, so the dialog and its views exist when the fragment is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    // RevenueCat's dashboard makes a non-default offering current; the stand-in's current one is the default.
    @Config(application = Application::class)
    @Test
    fun nonDefaultOfferingShowsTheReducedPriceBesideTheStruckDefaultOne() {
        configure()
        // "reduced" is passed as the second offering, so the dialog shows it next to the default
        // one.
        val view = open("reduced").dialog!!.window!!.decorView
        val monthly = view.findViewById<TextView>(R.id.textView_purchase_dialog_monthly_button_price)
        assertEquals("4,99 €", monthly.text.toString())
        // The default price stays visible but struck through when a reduced price is shown.
        assertTrue(monthly.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("2,99 €", view.findViewById<TextView>(R.id.textView_purchase_dialog_monthly_button_reduce_price).text.toString())
        assertEquals("49,99 €", view.findViewById<TextView>(R.id.textView_purchase_dialog_lifetime_button_reduce_price).text.toString())
        // Unpaid: the restore run on opening finds nothing.
        assertEquals(emptyList<Boolean>(), purchased)
    }

    @Config(application = Application::class)
    @Test
    fun openingTheDialogRestoresAnActivePurchase() {
        configure()
        Purchases.grantEntitlement("kanjiburger_all")
        val fragment = open(null)
        // One onPurchased call, with firstTime true, shows the active purchase was restored on
        // opening.
        assertEquals(listOf(true), purchased)
        // No dialog remains after the restore.
        assertTrue(fragment.dialog == null)
    }
}
