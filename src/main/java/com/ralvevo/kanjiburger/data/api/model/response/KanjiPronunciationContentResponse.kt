/*
 * Parses one translation of a kanji pronunciation from JSON and maps it to a stored content row.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import model.types.Language
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import app.data.model.KanjiPronunciationContent
import java.util.UUID

@Serializable
data class KanjiPronunciationContentResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val language: Language,
    val translation: String,
    val created: Long,
    val updated: Long
) {
    /**
     * The parent pronunciation id is passed in because the payload has none; both UUIDs are stored
     * as strings.
     */
    fun toEntity(pronunciation: UUID): KanjiPronunciationContent = KanjiPronunciationContent(
        id.toString(), language, translation, created, updated, pronunciation.toString(), 0L
    )
}
