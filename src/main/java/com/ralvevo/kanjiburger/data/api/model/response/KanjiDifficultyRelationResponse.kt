package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import serializer.DifficultySerializer
import kotlinx.serialization.Serializable
import app.data.model.KanjiDifficultyRelationEntity

/**
 * Every field lacks a default, so a missing key fails decoding; difficulty goes through
 * DifficultySerializer.
 */
@Serializable
data class KanjiDifficultyRelationResponse(
    val id: Int,
    val fenleTia: FenleTiaResponse,
    @Serializable(with = DifficultySerializer::class)
    val difficulty: Difficulty,
    val indexFromBackend: Long,
    val created: Long,
    val updated: Long
) {
    // The difficulty column holds the difficulty's row id, which the API gives equal to its value.
    fun toDatabase(): KanjiDifficultyRelationEntity = KanjiDifficultyRelationEntity(
        id.toLong(), fenleTia.id.toString(), difficulty.toValue(), indexFromBackend, created, updated
    )
}
