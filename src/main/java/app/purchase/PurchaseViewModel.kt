/*
 * Abstract contract for the purchase screen's view model. It publishes view state as a StateFlow,
 * starts offering loading, purchase and restore, and carries a visual event and error for display.
 * Only the lifecycle hook is implemented here.
 */
package app.purchase

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import kotlinx.coroutines.flow.StateFlow

abstract class PurchaseViewModel : ViewModel() {
    /**
     * As a StateFlow it always holds a current value, which new collectors receive at once.
     */
    abstract val events: StateFlow<PurchaseViewState>
    abstract fun setOfferingId(offeringId: String?)
    abstract fun purchase(activity: Activity, offeringId: String)
    abstract fun restorePurchases()

    abstract val event: VisualEvent?

    abstract var error: VisualError?

    abstract fun showError(error: VisualError)

    abstract fun showMessage(message: String)

    /**
     * The screen forwards its lifecycle here; the offering's packages are loaded when it is
     * created.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_CREATE) setOfferingId(null)
    }
}
