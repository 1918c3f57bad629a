/*
 * Adapts the purchase dialog listener's onError to a RevenueCat error callback by forwarding each
 * error unchanged.
 */
package billing

import com.revenuecat.purchases.PurchasesError
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment

class ErrorCallback(private val listener: PurchaseDialogFragment.PurchaseListener) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        listener.onError(error)
    }
}
