/*
 * Resolves a VocabularyIndex row's vocabulary_id to the Vocabulary row with that id, along with
 * that vocabulary's ContentEntity rows.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.Vocabulary
import app.vocabulary.VocabularyIndex

/**
 * entity names the Vocabulary table, and the VocabularyWithContent type then adds its own contents
 * relation.
 */
data class VocabularyIndexWithContentRelation(
    @Embedded
    val index: VocabularyIndex,
    @Relation(
        parentColumn = "vocabulary_id",
        entityColumn = "id",
        entity = Vocabulary::class
    )
    val vocabulary: VocabularyWithContent
)
