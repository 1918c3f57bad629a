/*
 * Wraps a Boolean callback as a no-argument action that passes false.
 */
package app.purchase

class CallbackWithFalse(private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false)
    }
}
