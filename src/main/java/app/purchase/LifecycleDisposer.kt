package app.purchase

import androidx.lifecycle.a0_2
import androidx.lifecycle.y_2
import app.compose.r0_2

class LifecycleDisposer(
    private val lifecycleOwner: a0_2,
    observer: h4.a_2
): r0_2 {
    /**
     * Typed as y_2, so the h4.a_2 argument must be a y_2 subtype.
     */
    private val observer: y_2 = observer

    override fun c() {
        lifecycleOwner.w0().c(observer)
    }
}
