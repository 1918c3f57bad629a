/*
 * Row holding a difficulty's unique code with creation and update timestamps.
 */
package app.data.model

data class DifficultyEntity(
    val rowId: Long,
    val uniqueCode: Int,
    val created: Long,
    val updated: Long
)
