package com.ralvevo.kanjiburger.data.api.model.response

import kotlinx.serialization.Serializable
import model.ResponseItem

/**
 * Defines associated index to a given response.
 */
@Serializable
data class IndexedResponse<T : ResponseItem>(
    val response: T,
    val index: Int,
)
