package listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.Result
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.revenuecat.purchases.PurchasesError

/**
 * The activity's billing side, reached by the screens through BaseFragment.billingListener.
 */
interface BillingListener {
    /** A live purchase status that fetches the entitlement once [owner] observes it. */
    fun createPresenter(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>>

    /** [createPresenter] under the name the click multiplexer calls. */
    fun load(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>> = createPresenter(owner)

    fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?)

    /** Loads the offerings and opens the purchase dialog, which reports to [listener]. */
    fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener)
}
