/*
 * Serializable status of a feature package holding an offline flag and an update value.
 */
package com.ralvevo.kanjiburger.data.local.preferences

import kotlinx.serialization.Serializable

@Serializable
data class FeaturePackageStatus(
    val isOffline: Boolean,
    val updated: Long,
) {
    /**
     * Computed from isOffline with no backing field, so it is never written out when serialized.
     */
    val enabled: Boolean get() = isOffline
}
