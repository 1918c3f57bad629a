/*
 * Serializable difficulty payload: an id, a unique code, and Long created and updated values.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DifficultyResponse(
    val id: Int,
    val uniqueCode: Int,
    val created: Long,
    val updated: Long
)
