/*
 * Reads lists from the cache or local database chosen by StoreType, either all of them or those
 * matching a level; each call goes straight to listDao.
 */
package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class ListLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    suspend fun getAllLists(type: StoreType) =
        getDatabase(type).listDao().getAllLists()

    suspend fun getListsByLevel(level: Int, type: StoreType) =
        getDatabase(type).listDao().getListsByLevel(level)
}
