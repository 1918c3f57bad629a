/*
 * Callable handler for the OK button that sends the field's current text to the callback and then
 * hides the dialog.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ConfirmAction(
    private val onConfirm: ((String) -> Unit),
    private val showingAlert: MutableState<Boolean>,
    private val alertText: MutableState<TextFieldValue>,
): (() -> Unit) {
    override fun invoke() {
        // The callback runs before the flag is cleared.
        onConfirm(alertText.value.text)
        showingAlert.value = false
    }
}
