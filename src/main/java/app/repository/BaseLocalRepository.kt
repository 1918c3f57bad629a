/*
 * Subclasses share a cache and a local ContentDatabase plus a FeaturePackageStore, and pick the
 * database per call by StoreType.
 */
package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

abstract class BaseLocalRepository(
    protected val cacheDatabase: ContentDatabase,
    protected val localDatabase: ContentDatabase,
    protected val featurePackageStore: FeaturePackageStore
) {

    fun getDatabase(type: StoreType): ContentDatabase {
        // The when has no else branch, so adding a StoreType value stops this from compiling until
        // it is handled.
        return when (type) {
            StoreType.CACHE -> cacheDatabase
            StoreType.LOCAL -> localDatabase
        }
    }

}
