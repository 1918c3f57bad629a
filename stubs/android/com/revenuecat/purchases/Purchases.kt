// Stand-in for the RevenueCat SDK (com.revenuecat.purchases), which cannot reach its servers here.
// It holds a local catalogue of offerings and answers UNPAID: no entitlement is ever active, a
// purchase ends with a store error and a restore finds nothing. Only a test's own call to
// grantEntitlement() makes it answer paid, for the entitlement id that test names.
// Callbacks arrive on the main thread, after the call returns, as the SDK's do.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class Purchases private constructor(private val configuration: PurchasesConfiguration) {

    private val mainHandler get() = Handler(Looper.getMainLooper())

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        // Nothing was bought in a store here, so a restore brings back only what a test granted.
        val info = customerInfo()
        mainHandler.post { callback.onReceived(info) }
    }

    internal fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo()
        mainHandler.post { callback.onReceived(info) }
    }

    internal fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        mainHandler.post { onSuccess(OFFERINGS) }
    }

    internal fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    ) {
        val info = customerInfo()
        mainHandler.post {
            if (granted.isEmpty()) {
                // There is no store on this device to take the payment.
                onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "no store on this device"), false)
            } else {
                onSuccess(StoreTransaction(packageToPurchase.product.sku, System.currentTimeMillis()), info)
            }
        }
    }

    private fun customerInfo() = CustomerInfo(
        EntitlementInfos(granted.associateWith { EntitlementInfo(it, isActive = true) })
    )

    companion object {
        private var instance: Purchases? = null
        private val granted = java.util.concurrent.CopyOnWriteArraySet<String>()

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases.configure() has not been called")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        /** Test hook: from now on the named entitlement is active (purchases and restores succeed). */
        @JvmStatic
        fun grantEntitlement(entitlementId: String) {
            granted.add(entitlementId)
        }

        /** Test hook: back to unpaid. */
        @JvmStatic
        fun revokeEntitlements() {
            granted.clear()
        }

        // The catalogue: "default" is current; "reduced" is the one a promotion code selects.
        private val OFFERINGS: Offerings = listOf(
            offering("default", "4,99 €", "39,99 €", "79,99 €"),
            offering("reduced", "2,99 €", "24,99 €", "49,99 €")
        ).associateBy { it.identifier }.let { Offerings(it["default"], it) }

        private fun offering(id: String, monthly: String, annual: String, lifetime: String) =
            Offering(
                id,
                listOf(
                    Package("\$rc_monthly", PackageType.MONTHLY, StoreProduct("${id}_monthly", monthly), id),
                    Package("\$rc_annual", PackageType.ANNUAL, StoreProduct("${id}_annual", annual), id),
                    Package("\$rc_lifetime", PackageType.LIFETIME, StoreProduct("${id}_lifetime", lifetime), id)
                )
            )
    }
}
