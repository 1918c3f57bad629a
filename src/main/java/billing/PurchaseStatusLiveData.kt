package billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.ralvevo.kanjiburger.exception.PurchaseInfoException
import timber.log.Timber

class PurchaseStatusLiveData(private val statusSource: Observer<Result<Boolean>>) : LiveData<Result<Boolean>>() {
    // Fetches the entitlement state once, then detaches the source.
    override fun onActive() {
        // Both branches call removeObserver(statusSource), so the source is dropped whether or not
        // the fetch succeeds; a missing "kanjiburger_all" entitlement yields false.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                Timber.e(it.message)
                FirebaseCrashlytics.getInstance().recordException(PurchaseInfoException(it.message))
                removeObserver(statusSource)
            },
            onSuccess = { customerInfo ->
                val active = customerInfo.entitlements["kanjiburger_all"]?.isActive ?: false
                value = Result(active)
                removeObserver(statusSource)
            }
        )
    }
}
