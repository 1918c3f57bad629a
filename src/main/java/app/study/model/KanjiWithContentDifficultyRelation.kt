/*
 * Resolves the same link row as KanjiWithChildrenDifficultyRelation, but returns the card as
 * FenleTiaWithContent, so pronunciations are not queried.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.DifficultyEntity
import app.data.model.FenleTia
import app.data.model.KanjiDifficultyRelationEntity

/**
 * entity = FenleTia::class names the table Room queries, since FenleTiaWithContent only wraps that
 * row.
 */
data class KanjiWithContentDifficultyRelation(
    @Embedded
    val entity: KanjiDifficultyRelationEntity,
    @Relation(
        parentColumn = "kanji_card_id",
        entityColumn = "id",
        entity = FenleTia::class
    )
    val cardWithContent: FenleTiaWithContent,

    @Relation(
        parentColumn = "difficulty_id",
        entityColumn = "id",
        entity = DifficultyEntity::class
    )
    val difficulty: DifficultyEntity
)
