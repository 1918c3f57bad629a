/*
 * Callback for RevenueCat offerings that shows a purchase dialog with the given listener under the
 * tag "Billing". When there is no current offering, nothing is shown.
 */
package billing

import com.revenuecat.purchases.Offerings
import com.ralvevo.kanjiburger.ui.activity.BaseActivity
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment

class OfferingsCallback(
    private val listener: PurchaseDialogFragment.PurchaseListener,
    private val activity: BaseActivity,
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        offerings.current?.let { current ->
            val fragment = if (current.identifier.startsWith("default")) {
                // A current offering whose id starts with "default" is shown alone; for example,
                // "default_v2" gives a dialog with a null second offering.
                PurchaseDialogFragment(current, null)

            } else {
                // A non-default current offering is shown next to the first default one.
                PurchaseDialogFragment(
                    offerings.all.filterKeys { it.startsWith("default") }.toList().first().second,
                    current
                )
            }
            // The listener is assigned before show, so it is already in place when the dialog
            // runs.
            fragment.listener = listener
            fragment.show(activity.supportFragmentManager, "Billing")
        }
    }
}
