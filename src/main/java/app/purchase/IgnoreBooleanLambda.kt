/*
 * Shared Boolean callback that ignores its argument; INSTANCE is a static field for Java callers.
 */
package app.purchase

class IgnoreBooleanLambda : Function1<Boolean, Unit> {
    companion object {
        @JvmField
        val INSTANCE: IgnoreBooleanLambda = IgnoreBooleanLambda()
    }

    override operator fun invoke(p1: Boolean) {
    }
}
