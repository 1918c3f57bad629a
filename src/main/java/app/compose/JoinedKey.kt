/*
 * Pairs two keys; its hash uses an enum's ordinal instead of its hashCode, computed as left * 31 +
 * right.
 */
package app.compose

internal data class JoinedKey(
    val left: Any?,
    val right: Any?
) {
    override fun hashCode(): Int = asInt(left) * 31 + asInt(right)

    private fun asInt(value: Any?): Int =
        if (value is Enum<*>) value.ordinal else value.hashCode()
}
