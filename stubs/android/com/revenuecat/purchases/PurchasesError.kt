// Stand-in for RevenueCat's errors (see Purchases.kt).
package com.revenuecat.purchases

/**
 * Three codes only; RevenueCat defines many more.
 */
enum class PurchasesErrorCode(val description: String) {
    NetworkError("Error performing request."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store.")
}

data class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description
}
