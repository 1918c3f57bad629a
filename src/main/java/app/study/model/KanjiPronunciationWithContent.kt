/*
 * Pairs one KanjiPronunciation row with its KanjiPronunciationContent rows, matched on
 * kanji_pronunciation_id.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.KanjiPronunciation
import app.data.model.KanjiPronunciationContent

/**
 * Serves as the element type of FenleTiaWithChildren's pronunciation list, so these contents load
 * together with the card.
 */
data class KanjiPronunciationWithContent(
    @Embedded
    val pronunciation: KanjiPronunciation,
    @Relation(
        parentColumn = "id",
        entityColumn = "kanji_pronunciation_id"
    )
    val contents: List<KanjiPronunciationContent>
)
