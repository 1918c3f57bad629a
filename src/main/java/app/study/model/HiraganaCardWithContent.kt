/*
 * Pairs a HiraganaCard row with every HiraganaCardContent row whose hiragana_card_id equals the
 * card's id.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.HiraganaCard
import app.data.model.HiraganaCardContent

/**
 * A card with no content rows gets an empty list.
 */
data class HiraganaCardWithContent (
    @Embedded
    val card: HiraganaCard,
    @Relation(
        parentColumn = "id",
        entityColumn = "hiragana_card_id")
    val contents: List<HiraganaCardContent>
)
