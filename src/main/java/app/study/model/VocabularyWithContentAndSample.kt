/*
 * Loads a Vocabulary row, its ContentEntity rows, and each content's SampleEntity rows through
 * nested relation queries.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.ContentEntity
import app.data.model.Vocabulary

/**
 * entity names ContentEntity as the queried table, because the list element
 * VocabularyContentWithSample only wraps that row.
 */
data class VocabularyWithContentAndSample(
    @Embedded
    val vocabulary: Vocabulary,
    @Relation(
        parentColumn = "id",
        entityColumn = "vocabulary_reference_id",
        entity = ContentEntity::class
    )
    val contents: List<VocabularyContentWithSample>
)
