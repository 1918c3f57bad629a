/*
 * Being a data class, it gets equals, hashCode, toString, copy and componentN generated from all
 * eleven properties; rowId is an Int here.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import model.types.CardKind

data class ResourceMetadata(
    val uuid: String,
    val filename: String,
    val extension: String,
    val type: CardKind,
    val tags: String,
    val key: String,
    val featurePackage: FeaturePackage,
    val isOnDisk: Boolean,
    val created: Long,
    val updated: Long,
    val rowId: Int
)
