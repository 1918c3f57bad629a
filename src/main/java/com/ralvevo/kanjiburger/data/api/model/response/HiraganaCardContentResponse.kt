/*
 * Serializable hiragana card content: a UUID id handled through UuidSerializer, a language, a card
 * color, an optional image resource, a tip, and Long created and updated values.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import model.types.Language
import kotlinx.serialization.Serializable
import serializer.UuidSerializer
import java.util.UUID

@Serializable
data class HiraganaCardContentResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val language: Language,
    val colorCard: ColorCard,
    val imageCard: ResourceResponse?,
    val tip: String,
    val created: Long,
    val updated: Long
)
