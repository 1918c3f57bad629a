/*
 * Serializable katakana card content whose UUID id is read and written through UuidSerializer;
 * imageCard is nullable, while tip and both timestamps are required.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import model.types.Language
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class KatakanaCardContentResponse(
    @Serializable(UuidSerializer::class) val id: UUID,
    val language: Language,
    val colorCard: ColorCard,
    val imageCard: ResourceResponse?,
    val tip: String,
    val created: Long,
    val updated: Long,
)
