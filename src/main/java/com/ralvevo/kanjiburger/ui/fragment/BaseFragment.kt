/*
 * Base fragment whose onAttach casts the host activity to ActivityListener and BillingListener and
 * stores both for subclasses. It also gives subclasses three helpers: a RevenueCat customer-info
 * request handed to a CustomerInfoListener, navigation that waits for a "PurchaseKey" result, and
 * toolbar tinting. onAttach is final, so subclasses cannot skip setting the two listeners.
 */
package com.ralvevo.kanjiburger.ui.fragment

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import callback.ResultCallback
import com.google.android.material.appbar.MaterialToolbar
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import host.ActivityListener
import listener.BillingListener
import listener.CustomerInfoListener

abstract class BaseFragment : Fragment() {

    /**
     * Assigned in onAttach, so it is null only before the fragment is attached.
     */
    var activityListener: ActivityListener? = null
    var billingListener: BillingListener? = null

    fun fetchCustomerInfo(customerInfoCallback: NavDirections, resultCallback: ResultCallback) {
        // Only an onSuccess handler is given, built from the result callback, this fragment and
        // the directions.
        Purchases.sharedInstance.getCustomerInfoWith(onSuccess = CustomerInfoListener(resultCallback, this, customerInfoCallback))
    }

    /**
     * Opens the purchase screen and runs [resultCallback] when its "PurchaseKey" result comes back
     * granted.
     */
    fun navigateForResult(directions: NavDirections, resultCallback: ResultCallback) {
        // The listener is registered before navigating, so the destination's result is not missed;
        // a bundle without "isGranted" reads as false and nothing runs.
        setFragmentResultListener("PurchaseKey") { _, bundle ->
            if (bundle.getBoolean("isGranted")) resultCallback()
        }
        findNavController().navigate(directions)
    }

    fun tintToolbar(toolbar: MaterialToolbar, colorRes: Int) {
        val color: Int = resources.getColor(colorRes, null)
        // SRC_ATOP keeps each icon's shape and alpha and paints its visible pixels in the one
        // color.
        val m: PorterDuffColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        // The range 0..size-1 covers every menu item; for an empty menu it is 0..-1 and the loop
        // body never runs.
        for (i in 0..toolbar.menu.size()-1) {
            val d: Drawable? = toolbar.menu.getItem(i).icon
            d?.colorFilter = m
        }
        toolbar.setTitleTextColor(resources.getColor(colorRes, null))
        val d: Drawable? = toolbar.navigationIcon
        d?.colorFilter = m
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either cast throws ClassCastException unless the host activity implements both
        // interfaces.
        activityListener = activity as ActivityListener
        billingListener = activity as BillingListener
    }
}
