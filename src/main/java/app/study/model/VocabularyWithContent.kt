/*
 * Pairs a Vocabulary row with the ContentEntity rows whose vocabulary_reference_id equals its id;
 * samples are not loaded.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.ContentEntity
import app.data.model.Vocabulary

/**
 * Also nested in VocabularyIndexWithContentRelation and KanjiWithVocabularyRelation.
 */
data class VocabularyWithContent (
    @Embedded
    val vocabulary: Vocabulary,
    @Relation(
        parentColumn = "id",
        entityColumn = "vocabulary_reference_id",
    )
    val contents: List<ContentEntity>
)
