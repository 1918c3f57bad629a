package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import model.types.CardKind

/**
 * As a data class, the generated equals and hashCode cover all eleven properties, rowId included.
 */
data class ResourceMetadata(
    @JvmField val uuid: String,
    @JvmField val filename: String,
    @JvmField val extension: String,
    @JvmField val type: CardKind,
    @JvmField val tags: String,
    @JvmField val key: String,
    @JvmField val featurePackage: FeaturePackage,
    @JvmField val isOnDisk: Boolean,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val rowId: Int
)
