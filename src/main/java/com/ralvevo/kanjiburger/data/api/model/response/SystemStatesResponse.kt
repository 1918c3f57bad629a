/*
 * Holds the server's system state as decoded by kotlinx.serialization, including the minimum
 * client builds per platform and a maintenance flag.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SystemStatesResponse(
    val minimalAndroidBuild: Int,
    val minimalAndroidVersion: String,
    val minimalIosBuild: Int,
    val minimalIosVersion: String,
    val isUnderMaintenance: Boolean,
    val lastChange: Long
) {
    /** The lowest Android build the server still serves. */
    val minVersion get() = minimalAndroidBuild

    /**
     * This alias for isUnderMaintenance has no backing field, so it is not part of the serialized
     * form.
     */
    val maintenance get() = isUnderMaintenance
}
