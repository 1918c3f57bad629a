/*
 * Contract for showing a visual error, with optional message id and callback, and for reacting to
 * purchase success.
 */
package billing

import app.ui.window.SystemBarsStyle
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError

interface  ErrorHandler {
    fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?)
    fun onPurchaseSuccess(style: SystemBarsStyle)
}
