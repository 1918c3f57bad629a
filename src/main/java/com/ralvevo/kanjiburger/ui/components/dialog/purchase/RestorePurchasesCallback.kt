/*
 * Reacts to a restore-purchases result for a PurchaseDialogFragment: an active kanjiburger_all
 * entitlement closes the dialog and reports a purchase, and errors pass to the fragment's
 * listener.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.purchase

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import timber.log.Timber

class RestorePurchasesCallback(
    private val fragment: PurchaseDialogFragment
) : ReceiveCustomerInfoCallback {

    override fun onReceived(customerInfo: CustomerInfo) {
        Timber.tag("restorePurchases")
        Timber.d(customerInfo.toString())

        // A missing entitlement gives null, so the dialog stays open unless the entitlement is
        // active.
        val isPaid = customerInfo.entitlements["kanjiburger_all"]?.isActive
        if (isPaid == true) {
            fragment.dismiss()
            fragment.listener?.onPurchased(true)
        }
    }

    override fun onError(error: PurchasesError) {
        fragment.listener?.onError(error)
    }

}
