package app.data.model

/**
 * Plain row holder. Equality and copy cover all four fields.
 */
data class DifficultyEntity(
    @JvmField val rowId: Long,
    @JvmField val uniqueCode: Int,
    @JvmField val created: Long,
    @JvmField val updated: Long
)
