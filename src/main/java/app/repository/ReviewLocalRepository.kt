package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class ReviewLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    /**
     * The count comes from the cache or local database, chosen by type.
     */
    suspend fun countAll(type: StoreType): Long {
        return getDatabase(type).settingsDao().countAll()
    }

    /**
     * Same source as countAll, restricted to the given level.
     */
    suspend fun countByLevel(level: Int, type: StoreType): Long {
        return getDatabase(type).settingsDao().countByLevel(level)
    }
}
