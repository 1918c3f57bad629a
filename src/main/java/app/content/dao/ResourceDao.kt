package app.content.dao

import app.data.model.ResourceMetadata
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage

/**
 * Suspending operations on resource metadata, addressed by uuid, feature package or full entity.
 */
interface ResourceDao {
    suspend fun loadResourceList(resource: ResourceMetadata): List<ResourceMetadata?>

    suspend fun deleteByFeaturePackage(featurePackage: FeaturePackage)

    suspend fun loadByUuids(uuids: List<String>): List<ResourceMetadata?>

    suspend fun updateResource(meta: ResourceMetadata)

    /**
     * Deletes the rows whose uuid is in the list.
     */
    suspend fun deleteResources(uuids: ArrayList<String>)

    suspend fun findByKey(key: String): List<ResourceMetadata>

    suspend fun upsertResources(list: ArrayList<ResourceMetadata>)
}
