package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class ListLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    /**
     * The StoreType only picks the cache or local database; every katakana card with its contents.
     */
    suspend fun getAllLists(type: StoreType) =
        getDatabase(type).kanjiDao().getAll()

    /**
     * Same database choice as getAllLists: up to [level] katakana cards drawn at random.
     */
    suspend fun getListsByLevel(level: Int, type: StoreType) =
        getDatabase(type).kanjiDao().getPage(level)
}
