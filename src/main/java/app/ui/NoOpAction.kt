/*
 * A single shared handler that does nothing when called, for places that require a callback.
 */
package app.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
