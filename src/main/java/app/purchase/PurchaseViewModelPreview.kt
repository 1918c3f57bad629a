/*
 * Implements PurchaseViewModel without any SDK or network calls. setOfferingId publishes two fixed
 * package options, and showMessage, purchase and restorePurchases do nothing.
 */
package app.purchase

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.PackageType
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseViewModelPreview : PurchaseViewModel() {
    private val state = MutableStateFlow(PurchaseViewState())

    override val events: StateFlow<PurchaseViewState> = state.asStateFlow()

    override fun showMessage(code: String) {

    }


    override var error: VisualError?
        get() = _error
        set(value) { _error = value }
    private var _error: VisualError? = null


    /**
     * No event is ever emitted.
     */
    override val event: VisualEvent?
        get() = null

    override fun showError(error: VisualError) {
        // The argument is discarded and the stored error is cleared, so error stays null after
        // this call unless the UI sets it.
        _error = null
    }


    override fun setOfferingId(offeringId: String?) {
        Timber.tag("PurchaseViewModelPreview")
        Timber.d("rrrrrrr")

        // The state is updated inside a viewModelScope coroutine, so the options appear only after
        // the launched block runs. Monthly gets id "1", annual gets id "2", and lifetime is null,
        // so only two options are shown.
        viewModelScope.launch(Dispatchers.IO) {
            state.update {

                it.copy(
                    monthlyPackage = PackageOption(
                        id = "1",
                        description = "3.99€",
                        label = R.string.purchase_monthly,
                        type = PackageType.MONTHLY
                    ),
                    annualPackage = PackageOption(
                        id = "2",
                        description = "19.99€",
                        label = R.string.purchase_annual,
                        type = PackageType.ANNUAL
                    ),
                    lifetimePackage = null
                )
            }
        }
    }

    override fun purchase(activity: Activity, packageIdentifier: String) {

    }

    override fun restorePurchases() {

    }

}
