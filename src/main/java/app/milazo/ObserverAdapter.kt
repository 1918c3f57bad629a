/*
 * Forwards each observed value to the wrapped function, and every index branch makes the same
 * call, so index never changes the behavior.
 */
package app.milazo

import androidx.lifecycle.Observer

class ObserverAdapter(val index: Int, val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            else -> function(value)
        }
    }
}
