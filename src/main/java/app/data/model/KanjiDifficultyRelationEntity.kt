package app.data.model

/**
 * Difficulty is stored as an Int, not as the Difficulty enum used by FenleTia.
 */
data class KanjiDifficultyRelationEntity(
    val rowId: Long,
    val fenleTia: String,
    val difficulty: Int,
    val indexFromBackend: Long,
    val created: Long,
    val updated: Long
)
