/*
 * Holds one vocabulary sample decoded by kotlinx.serialization, with the id read through
 * UuidSerializer and the sound sample optional, defaulting to null.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import java.util.UUID
import serializer.UuidSerializer
import kotlinx.serialization.Serializable

@Serializable
data class VocabularySampleResponse(
    @Serializable(with = UuidSerializer::class) val id: UUID,
    val japaneseSample: String,
    val romajiSample: String,
    val translatedSample: String,
    val soundSample: ResourceResponse? = null,
    val created: Long,
    val updated: Long,
)
