/*
 * Immutable record for one kanji card: color, optional image and write helper, difficulty,
 * priority, publication and free flags, timestamps and row id.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

data class FenleTia(
    val uuid: String,
    val kanji: String,
    val colorCard: ColorCard,
    val imageCard: String?,
    val writeHelper: String?,
    val difficulty: Difficulty,
    val priority: Int,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long,
    val rowId: Long
)
