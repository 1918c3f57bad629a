package billing

import com.revenuecat.purchases.PurchasesError
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyPurchaseCallback

/**
 * Forwards every PurchasesError unchanged to the listener's onError.
 */
class ErrorCallback(private val listener: VocabularyPurchaseCallback) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        listener.onError(error)
    }
}
