package app.study.model

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.FenleTia
import app.data.model.KanjiVocabularyRelationEntity
import app.data.model.Vocabulary

/**
 * cardWithContent holds FenleTiaWithChildren, so pronunciations load too; each entity attribute
 * names the table Room queries.
 */
data class KanjiWithVocabularyRelation(
    @Embedded
    val entity: KanjiVocabularyRelationEntity,
    @Relation(
        parentColumn = "kanji_card_id",
        entityColumn = "id",
        entity = FenleTia::class
    )
    val cardWithContent: FenleTiaWithChildren,

    @Relation(
        parentColumn = "vocabulary_id",
        entityColumn = "id",
        entity = Vocabulary::class
    )
    val vocabularyWithContent: VocabularyWithContent
)
