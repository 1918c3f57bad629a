/*
 * Describes a katakana card decoded with kotlinx.serialization, reading the id through
 * UuidSerializer and holding optional write-helper and sound resources and card content.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import serializer.UuidSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The writeHelper and soundSample fields reuse ResourceResponse, so they decode with the same
 * field set as any other resource.
 */
@Serializable
data class KatakanaCardResponse(
    @Serializable(with = UuidSerializer::class) val id: UUID,
    val katakana: String,
    val romaji: String,
    val writeHelper: ResourceResponse?,
    val soundSample: ResourceResponse?,
    val content: List<KatakanaCardContentResponse>?,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long
)
