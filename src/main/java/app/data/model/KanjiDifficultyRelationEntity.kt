package app.data.model

/**
 * Difficulty is stored as an Int, not as the Difficulty enum used by FenleTia.
 */
data class KanjiDifficultyRelationEntity(
    @JvmField val rowId: Long,
    @JvmField val fenleTia: String,
    @JvmField val difficulty: Int,
    @JvmField val indexFromBackend: Long,
    @JvmField val created: Long,
    @JvmField val updated: Long
)
