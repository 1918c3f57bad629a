package dictionary

/** A list payload's change, whatever its item type. */
typealias Diff = app.util.diff.Diff<*>

/** Hands the changed item of a list payload to [block]. */
@Suppress("UNCHECKED_CAST")
fun <T> Diff.forNewValue(block: (T) -> Unit) = block(newValue as T)
