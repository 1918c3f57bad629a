package app.model

import app.data.model.FenleTia
import app.data.model.FenleTiaContent
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * One cell of the kanji list: the card, its translation, the key of its image (null without one),
 * its level and the store it was read from.
 */
data class KanjiListItem(
    val card: FenleTia,
    val translation: FenleTiaContent,
    val image: String?,
    val difficulty: Difficulty,
    val storeType: StoreType
) {
    val kanji: FenleTia get() = card
}
