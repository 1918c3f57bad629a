/*
 * Loads a FenleTia row together with its content rows and its pronunciations, with one Room query
 * per relation.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.FenleTia
import app.data.model.FenleTiaContent
import app.data.model.KanjiPronunciation

/**
 * Pronunciations are read from the KanjiPronunciation table, and each one is then expanded into
 * KanjiPronunciationWithContent along with its own contents.
 */
data class FenleTiaWithChildren(
    @Embedded
    val card: FenleTia,
    @Relation(
        parentColumn = "id",
        entityColumn = "kanji_card_id",
        entity = FenleTiaContent::class,
    )
    val contentCollection: List<FenleTiaContent>,
    @Relation(
        parentColumn = "id",
        entityColumn = "kanji_card_id",
        entity = KanjiPronunciation::class,
    )
    val pronunciationCollection: List<KanjiPronunciationWithContent>
)
