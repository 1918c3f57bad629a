/*
 * Pairs one ContentEntity row with the SampleEntity rows whose content_reference_id equals its id.
 */
package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.ContentEntity
import app.data.model.SampleEntity

/**
 * Serves as the element type of the contents list in VocabularyWithContentAndSample.
 */
data class VocabularyContentWithSample(
    @Embedded
    val vocabularyContent: ContentEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "content_reference_id",
    )
    val samples: List<SampleEntity>
)
