/*
 * Singleton function object whose every invocation returns false, boxed as Any.
 */
package app.defaults

object FalseSupplierOne : () -> Any {
    override fun invoke(): Any {
        return false
    }
}
