// Stand-in for RevenueCat's Kotlin helpers (see Purchases.kt): the lambda forms of its calls.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) = getOfferings(onError, onSuccess)

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) = purchasePackage(activity, packageToPurchase, onError, onSuccess)

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) = getCustomerInfo(callback(onError, onSuccess))

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) = restorePurchases(callback(onError, onSuccess))

private fun callback(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
        override fun onError(error: PurchasesError) = onError(error)
    }
