/*
 * Serializable wrapper that holds a single token string.
 */
package com.ralvevo.kanjiburger.data.local.preferences

import kotlinx.serialization.Serializable

@Serializable
data class FirebasePrincipal(
    val token: String,
)
