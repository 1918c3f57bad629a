package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

/**
 * Color and difficulty are held as enum values here. The relation entity stores difficulty as an
 * Int.
 */
data class FenleTia(
    @JvmField val uuid: String,
    @JvmField val kanji: String,
    @JvmField val colorCard: ColorCard,
    @JvmField val imageCard: String?,
    @JvmField val writeHelper: String?,
    @JvmField val difficulty: Difficulty,
    @JvmField val priority: Int,
    @JvmField val published: Boolean,
    @JvmField val isFree: Boolean,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val rowId: Long
)
