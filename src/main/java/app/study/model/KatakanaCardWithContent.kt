/*
 * Pairs a KatakanaCard row with every KatakanaCardContent row whose katakana_card_id equals the
 * card's id.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.KatakanaCard
import app.data.model.KatakanaCardContent

/**
 * Without an entity attribute, Room infers the table from the list's element type.
 */
data class KatakanaCardWithContent (
    @Embedded
    val card: KatakanaCard,
    @Relation(
        parentColumn = "id",
        entityColumn = "katakana_card_id")
    val contents: List<KatakanaCardContent>
)
