package app.purchase

import d0.h0_2
import app.compose.g_2

// The flags argument is not used.
class BooleanCallbackButton(flags: Int, private val callback: (Boolean) -> Unit) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // The body runs unless changed and 11 equals 2 and composer.r() is true; only that case
        // calls composer.w().
        if (changed and 11 != 2 || !composer.r()) {
            composer.e(1157296644)
            val callbackChanged = composer.F(callback)
            var onClick = composer.f()
            // A new CallbackWithFalse is built and stored only when callback changed or the stored
            // value equals g_2.a_2.a.
            if (callbackChanged || onClick == g_2.a_2.a) {
                onClick = CallbackWithFalse(callback)
                composer.z(onClick)
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            h0_2.a(
                onClick as () -> Unit, null, false, null, null,
                PurchaseComposables.backIconContent, composer, 196608, 30
            )
            return
        }
        composer.w()
    }
}
