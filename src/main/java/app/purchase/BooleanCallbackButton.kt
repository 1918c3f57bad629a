package app.purchase

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// The flags argument is not used.
class BooleanCallbackButton(flags: Int, private val callback: (Boolean) -> Unit) {
    @Composable
    operator fun invoke() {
        // A new CallbackWithFalse is built and remembered only when callback changed.
        val onClick = remember(callback) { CallbackWithFalse(callback) }
        IconButton(onClick = onClick, content = PurchaseComposables.backIconContent)
    }
}
