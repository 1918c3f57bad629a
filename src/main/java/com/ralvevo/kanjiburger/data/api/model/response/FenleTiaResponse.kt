/*
 * Decodes a card from JSON and turns it into a FenleTia through toEntity.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import serializer.DifficultySerializer
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import app.data.model.FenleTia
import java.util.UUID

/**
 * id and difficulty use custom serializers; the nullable resource and list fields default to null,
 * so payloads may leave them out.
 */
@Serializable
data class FenleTiaResponse(
    @Serializable(with = UuidSerializer::class)
    val id: UUID,
    val kanji: String,
    val colorCard: ColorCard,
    val imageCard: ResourceResponse? = null,
    val writeHelper: ResourceResponse? = null,
    val content: List<FenleTiaContentResponse>? = null,
    val pronunciation: List<KanjiPronunciationResponse>? = null,
    @Serializable(with = DifficultySerializer::class)
    val difficulty: Difficulty,
    val priority: Int,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long
) {
    /**
     * Flattens each nested resource to its id as a string, or null when the resource is absent;
     * content and pronunciation are dropped, and the last argument is fixed at 0L.
     */
    fun toEntity(): FenleTia = FenleTia(
        id.toString(), kanji, colorCard, imageCard?.id?.toString(), writeHelper?.id?.toString(),
        difficulty, priority, published, isFree, created, updated, 0L
    )
}
