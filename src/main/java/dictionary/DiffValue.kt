package dictionary

import app.util.diff.Diff

/** Hands the changed item of a list payload to [block]. */
@Suppress("UNCHECKED_CAST")
fun <T> Diff<*>.forNewValue(block: (T) -> Unit) = block(newValue as T)
