package com.ralvevo.kanjiburger.ui.components.dialog.purchase

import android.app.Application
import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvevo.kanjiburger.R
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The purchase dialog over the RevenueCat stand-in's offerings (default and reduced). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseDialogFragmentTest {
    private lateinit var offerings: Offerings
    private val purchased = mutableListOf<Boolean>()
    private val listener = object : PurchaseDialogFragment.PurchaseListener {
        override fun onPurchased(firstTime: Boolean) { purchased += firstTime }
        override fun onCancel() {}
        override fun onError(error: PurchasesError) {}
    }

    @Before
    fun configure() {
        Purchases.configure(PurchasesConfiguration(RuntimeEnvironment.getApplication(), "test"))
        Purchases.revokeEntitlements()
        Purchases.sharedInstance.getOfferingsWith { offerings = it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(reduced: String?): PurchaseDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = PurchaseDialogFragment(offerings["default"]!!, reduced?.let { offerings[it] })
        fragment.listener = listener
        fragment.show(activity.supportFragmentManager, "Billing")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun nonDefaultOfferingShowsTheReducedPriceBesideTheStruckDefaultOne() {
        val view = open("reduced").dialog!!.window!!.decorView
        val monthly = view.findViewById<TextView>(R.id.textView_purchase_dialog_monthly_button_price)
        assertEquals("4,99 €", monthly.text.toString())
        assertTrue(monthly.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("2,99 €", view.findViewById<TextView>(R.id.textView_purchase_dialog_monthly_button_reduce_price).text.toString())
        assertEquals("49,99 €", view.findViewById<TextView>(R.id.textView_purchase_dialog_lifetime_button_reduce_price).text.toString())
        // Unpaid: the restore run on opening finds nothing.
        assertEquals(emptyList<Boolean>(), purchased)
    }

    @Test
    fun openingTheDialogRestoresAnActivePurchase() {
        Purchases.grantEntitlement("kanjiburger_all")
        val fragment = open(null)
        assertEquals(listOf(true), purchased)
        assertTrue(fragment.dialog == null)
    }
}
