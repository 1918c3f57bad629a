package app.purchase

import android.app.Activity
import androidx.lifecycle.y0_2
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import kotlinx.coroutines.flow.c0_2

/**
 * PurchaseComposables resolves this type through Koin and casts the result to it before building
 * PurchaseScreen.
 */
abstract class PurchaseViewModel : y0_2() {
    abstract val events: c0_2
    abstract fun setOfferingId(offeringId: String)
    abstract fun purchase(activity: Activity, offeringId: String)
    abstract fun restorePurchases()

    abstract val event: VisualEvent

    abstract val error: VisualError

    abstract fun showError(error: VisualError)

    abstract fun showMessage(message: String)
}
