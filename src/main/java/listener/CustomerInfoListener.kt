package listener

import androidx.navigation.NavDirections
import callback.ResultCallback
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import com.revenuecat.purchases.CustomerInfo

/**
 * Runs [resultCallback] at once for an entitled customer; otherwise opens the purchase screen
 * through [directions] and runs it if the purchase is granted there.
 */
class CustomerInfoListener(
    private val resultCallback: ResultCallback,
    private val fragment: BaseFragment,
    private val directions: NavDirections,
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        if (customerInfo.entitlements["kanjiburger_all"]?.isActive == true) {
            resultCallback()
        } else {
            fragment.navigateForResult(directions, resultCallback)
        }
    }
}
