/*
 * onValueChange handler that writes each edited TextFieldValue, text and selection, back into the
 * state the TextField reads.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextUpdateAction(private val alertText: MutableState<TextFieldValue>): ((TextFieldValue) -> Unit) {
    override fun invoke(newValue: TextFieldValue) {
        alertText.value = newValue
    }
}
