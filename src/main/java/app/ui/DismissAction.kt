/*
 * Callable handler that hides an alert by clearing its shared visibility flag.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class DismissAction(private val showingAlert: MutableState<Boolean>): (() -> Unit) {
    override fun invoke() {
        showingAlert.value = false
    }
}
