package app.clicks

import android.view.View
import com.revenuecat.purchases.Package
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment

// type 0 is the reduced package, any other value the default one; both are bought the same way
class PurchasePackageClickListener(private val fragment: PurchaseDialogFragment,
                                   private val revenueCatPackage: Package,
                                   private val type: Int): View.OnClickListener {
    /**
     * The type is never read, so every click starts the purchase flow for the stored package.
     */
    override fun onClick(v: View) {
        fragment.purchasePackage(revenueCatPackage);
    }
}
