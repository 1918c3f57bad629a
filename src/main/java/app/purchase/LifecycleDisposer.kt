/*
 * Compose disposal result that detaches a lifecycle observer when its disposable effect leaves
 * composition or restarts.
 */
package app.purchase

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposer(
    private val lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver
): DisposableEffectResult {
    private val observer: LifecycleObserver = observer

    override fun dispose() {
        // The observer is removed from the owner held at construction, so it must have been added
        // to that same owner's lifecycle.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
