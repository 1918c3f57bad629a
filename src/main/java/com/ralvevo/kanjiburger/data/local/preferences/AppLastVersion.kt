/*
 * Serializable version record whose fields all default to zero, so keys missing from stored data
 * decode as zero.
 */
package com.ralvevo.kanjiburger.data.local.preferences

import kotlinx.serialization.Serializable

@Serializable
data class AppLastVersion(
    val versionCode: Long = 0,
    val dataVersion: Int = 0,
    val cleanupVersion: Long = 0,
    val timestamp: Long = 0,
)
