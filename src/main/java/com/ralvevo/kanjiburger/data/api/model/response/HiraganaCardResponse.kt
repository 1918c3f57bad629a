/*
 * Holds one hiragana card as decoded from the API, with its id read through UuidSerializer.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import java.util.UUID
import serializer.UuidSerializer
import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so a payload that omits writeHelper, soundSample or content
 * still decodes.
 */
@Serializable
data class HiraganaCardResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val hiragana: String,
    val romaji: String,
    val writeHelper: ResourceResponse? = null,
    val soundSample: ResourceResponse? = null,
    val content: List<HiraganaCardContentResponse>? = null,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long,
)
