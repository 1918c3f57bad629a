package app.purchase

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposer(
    private val lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver
): DisposableEffectResult {
    /**
     * Typed as LifecycleObserver, so the LifecycleEventObserver argument must be a subtype.
     */
    private val observer: LifecycleObserver = observer

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
