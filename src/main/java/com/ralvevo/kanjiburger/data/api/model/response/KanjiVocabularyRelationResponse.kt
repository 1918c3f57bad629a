/*
 * Deserialized relation linking a fenleTia to a vocabulary, with backend index, priority and
 * timestamps; toEntity flattens it into a KanjiVocabularyRelationEntity.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import app.data.model.KanjiVocabularyRelationEntity
import kotlinx.serialization.Serializable

@Serializable
data class KanjiVocabularyRelationResponse(
    val id: Int,
    val fenleTia: FenleTiaResponse,
    val vocabulary: VocabularyResponse,
    val indexFromBackend: Int,
    val priority: Int,
    val created: Long,
    val updated: Long,
) {

    /**
     * Keeps only the nested ids, as strings (fenleTia id 42 becomes "42"), and widens id to Long
     * for rowId; other fields copy unchanged.
     */
    fun toEntity(): KanjiVocabularyRelationEntity {
        return KanjiVocabularyRelationEntity(
            rowId = id.toLong(),
            fenleTia = fenleTia.id.toString(),
            vocabulary = vocabulary.id.toString(),
            indexFromBackend = indexFromBackend,
            priority = priority,
            created = created,
            updated = updated,
        )
    }
}
