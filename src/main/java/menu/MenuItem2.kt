package menu

class MenuItem2 {
    // The class carries no state, so every instance compares equal.
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is MenuItem2 -> true
        else -> false
    }

    /**
     * Constant hash keeps hashCode consistent with equals, which treats all instances as equal.
     */
    override fun hashCode(): Int = 0
    override fun toString(): String = "MenuItem(text=null, icon=null, onClickListener=null)"
}
