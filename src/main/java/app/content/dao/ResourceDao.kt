/*
 * Declares suspending operations on resource metadata: loading, updating, deleting by uuid or
 * feature package, finding by key, and upserting lists. The default members adapt single items or
 * plain lists into the ArrayList forms that the abstract members take.
 */
package app.content.dao

import app.data.model.ResourceMetadata
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage

interface ResourceDao {
    suspend fun loadResourceList(resource: ResourceMetadata): List<ResourceMetadata?>

    suspend fun deleteByFeaturePackage(featurePackage: FeaturePackage)

    suspend fun loadByUuids(uuids: List<String>): List<ResourceMetadata?>

    suspend fun updateResource(meta: ResourceMetadata)

    suspend fun deleteResources(uuids: ArrayList<String>)

    suspend fun findByKey(key: String): List<ResourceMetadata>

    suspend fun upsertResources(list: ArrayList<ResourceMetadata>)

    suspend fun insert(meta: ResourceMetadata) = upsertResources(arrayListOf(meta))

    suspend fun delete(meta: ResourceMetadata) {
        loadResourceList(meta)
    }

    suspend fun delete(uuids: ArrayList<String>) = deleteResources(uuids)

    suspend fun deleteByIds(uuids: List<String>) = deleteResources(ArrayList(uuids))

    suspend fun update(meta: ResourceMetadata) = updateResource(meta)

    /**
     * Drops null entries from the loadByUuids result, so the returned list can be shorter than the
     * one loadByUuids gives.
     */
    suspend fun getByIds(uuids: List<String>) = loadByUuids(uuids).filterNotNull()
}
