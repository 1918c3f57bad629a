/*
 * Decodes a vocabulary entry with its kanji, kana and romaji forms, per-language contents,
 * optional sound resource, difficulty, priority and publish/free flags, and exposes it as a
 * VocabularyItem.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.Serializable
import serializer.DifficultySerializer
import serializer.UuidSerializer
import vocabulary.VocabularyItem
import java.util.UUID

/**
 * content and soundVocabulary default to null and may be missing from the payload, while id and
 * difficulty are decoded through custom serializers.
 */
@Serializable
data class VocabularyResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val kanjiFormat: String,
    val kanaFormat: String,
    val romajiFormat: String,
    val content: List<VocabularyContentResponse>? = null,
    val soundVocabulary: ResourceResponse? = null,
    @Serializable(with = DifficultySerializer::class)
    val difficulty: Difficulty,
    val priority: Int,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long
) : VocabularyItem
