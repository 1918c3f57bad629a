/*
 * Decodes one language's translation of a vocabulary entry, with optional samples and
 * created/updated timestamps.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import model.types.Language
import kotlinx.serialization.Serializable
import serializer.UuidSerializer
import java.util.UUID

/**
 * sampleCollection defaults to null, so payloads that omit it still decode; id goes through
 * UuidSerializer.
 */
@Serializable
data class VocabularyContentResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val language: Language,
    val translation: String,
    val sampleCollection: List<VocabularySampleResponse>? = null,
    val created: Long,
    val updated: Long
)
