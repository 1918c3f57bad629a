/*
 * Decodes a resource's metadata from the API and converts it into ResourceMetadata, adding the
 * feature package and on-disk flag that the response itself does not carry.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import app.data.model.ResourceMetadata
import serializer.UuidSerializer
import kotlinx.serialization.Serializable
import model.types.CardKind
import java.util.UUID

@Serializable
data class ResourceResponse(
    @Serializable(with = UuidSerializer::class) val id: UUID,
    val filename: String,
    val extension: String,
    val type: CardKind,
    val tags: String,
    val key: String,
    val created: Long,
    val updated: Long
) {
    /**
     * Copies each response field one-to-one and turns the UUID into its canonical hyphenated
     * string. The caller supplies featurePackage and isOnDisk, so the same response can map to
     * different local records.
     */
    fun toResourceModel(
        featurePackage: FeaturePackage,
        isOnDisk: Boolean
    ): ResourceMetadata =
        ResourceMetadata(
            uuid = id.toString(),
            filename = filename,
            extension = extension,
            type = type,
            tags = tags,
            key = key,
            featurePackage = featurePackage,
            isOnDisk = isOnDisk,
            created = created,
            updated = updated,
            0
        )
}
