package app.repository

import app.data.model.ResourceMetadata
import app.firebase.AppFileProvider
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import java.io.File

class ResourceLocalRepository(
    val fileStore: AppFileProvider,
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    /**
     * Delete the offline resource file.
     */
    fun deleteResource(key: String, type: StoreType) {
        // The store prefix plus key gives each store its own file name for the same key. A missing
        // file is not an error; delete's false result is ignored.
        val filename = type.prefix + key
        fileStore.application.getFileStreamPath(filename).delete()
    }

    /**
     * Load resource metadata from the requested key and store [StoreType].
     */
    suspend fun findResourceMetadata(key: String, type: StoreType): ResourceMetadata? {
        // Only the first match is used; null when no metadata exists for the key.
        return getDatabase(type).readingDao().findByKey(key).firstOrNull()
    }

    /**
     * Get the requested resource file from local storage by the resource unique key and location.
     */
    fun getResourceFile(key: String, type: StoreType): File {
        // Same naming as deleteResource. This only builds the path, and the returned File may not
        // exist.
        val filename = type.prefix + key
        return fileStore.application.getFileStreamPath(filename)
    }

    /**
     * Save the given resource metadata in the database of the requested [StoreType].
     */
    suspend fun updateMetadata(list: ArrayList<ResourceMetadata>, type: StoreType) {
        // The whole list goes to the database of the given StoreType in a single DAO call.
        getDatabase(type).readingDao().upsertResources(list)
    }
}
