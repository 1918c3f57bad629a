package com.ralvevo.kanjiburger.data.api.model.response

import java.util.UUID
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import model.types.Language

/**
 * No field has a default, so decoding fails if any is absent.
 */
@Serializable
data class FenleTiaContentResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val language: Language,
    val translation: String,
    val explanation: String,
    val created: Long,
    val updated: Long,
)
