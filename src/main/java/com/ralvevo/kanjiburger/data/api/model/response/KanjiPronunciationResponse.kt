/*
 * Parses a kanji pronunciation from JSON and maps it to a stored row tied to a card.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import app.data.model.KanjiPronunciation
import java.util.UUID

@Serializable
data class KanjiPronunciationResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val kana: String,
    val romaji: String,
    // Optional in the payload; null when absent
    val soundSample: ResourceResponse? = null,
    val content: List<KanjiPronunciationContentResponse>? = null,
    val created: Long,
    val updated: Long
) {
    /**
     * Keeps only the sound sample's id, or null when there is no sample; the content list is not
     * mapped here.
     */
    fun toEntity(card: UUID): KanjiPronunciation = KanjiPronunciation(
        id.toString(), kana, romaji, soundSample?.id?.toString(), created, updated, card.toString(), 0L
    )
}
