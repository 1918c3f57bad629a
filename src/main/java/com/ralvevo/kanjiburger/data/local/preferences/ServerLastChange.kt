/*
 * Serializable wrapper for a single lastChange number; since it has no default, decoding needs
 * that key present.
 */
package com.ralvevo.kanjiburger.data.local.preferences

import kotlinx.serialization.Serializable

@Serializable
data class ServerLastChange(
    val lastChange: Long
)
