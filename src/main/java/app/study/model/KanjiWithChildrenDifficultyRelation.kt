/*
 * Starts from a KanjiDifficultyRelationEntity row and resolves both of its keys: the kanji card,
 * with its contents and pronunciations, and the difficulty row.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.DifficultyEntity
import app.data.model.FenleTia
import app.data.model.KanjiDifficultyRelationEntity

/**
 * Both relations match a column of the embedded row to the target's id, and both fields are single
 * objects rather than lists.
 */
data class KanjiWithChildrenDifficultyRelation(
    @Embedded
    val entity: KanjiDifficultyRelationEntity,
    @Relation(
        parentColumn = "kanji_card_id",
        entityColumn = "id",
        entity = FenleTia::class
    )
    val cardWithChildren: FenleTiaWithChildren,

    @Relation(
        parentColumn = "difficulty_id",
        entityColumn = "id",
        entity = DifficultyEntity::class
    )
    val difficulty: DifficultyEntity
)
