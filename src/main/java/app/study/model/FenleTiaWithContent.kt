package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.FenleTia
import app.data.model.FenleTiaContent

/**
 * Like FenleTiaWithChildren without pronunciations; contents key on kanji_card_id.
 */
data class FenleTiaWithContent (
    @Embedded
    val card: FenleTia,
    @Relation(
        parentColumn = "id",
        entityColumn = "kanji_card_id",
        entity = FenleTiaContent::class,
    )
    val contentCollection: List<FenleTiaContent>,
)
