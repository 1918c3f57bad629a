package billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.k0_2
import app.util.Result
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvevo.kanjiburger.exception.PurchaseInfoException

class PurchaseStatusLiveData(private val statusSource: k0_2<Result<Boolean>>) : LiveData<Result<Boolean>>() {
    // Fetches the entitlement state once, then detaches the source.
    override fun f() {
        // Both branches call h(statusSource), so the source is dropped whether or not the fetch
        // succeeds; a missing "kanjiburger_all" entitlement yields false.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                kj.a_2.a.b(it.message)
                FirebaseCrashlytics.getInstance().recordException(PurchaseInfoException(it.message))
                h(statusSource)
            },
            onSuccess = { customerInfo ->
                val active = customerInfo.entitlements["kanjiburger_all"]?.isActive ?: false
                i(Result(active))
                h(statusSource)
            }
        )
    }
}
