/*
 * Decodes one translated content item from the API, reading its id through UuidSerializer, and
 * turns it into a local FenleTiaContent record.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import java.util.UUID
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import app.data.model.FenleTiaContent
import model.types.Language

@Serializable
data class FenleTiaContentResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val language: Language,
    val translation: String,
    val explanation: String,
    val created: Long,
    val updated: Long,
) {
    /**
     * Both UUIDs are stored as strings, the card argument ties the record to its parent, and the
     * last field is always 0L.
     */
    fun toEntity(card: UUID): FenleTiaContent = FenleTiaContent(
        id.toString(), language, translation, explanation, created, updated, card.toString(), 0L
    )
}
