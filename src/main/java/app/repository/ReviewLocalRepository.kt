package app.repository

import app.data.model.HiraganaCard
import app.study.model.HiraganaCardWithContent
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class ReviewLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    /**
     * Every hiragana card with its contents, from the cache or local database, chosen by type.
     */
    suspend fun countAll(type: StoreType): List<HiraganaCardWithContent> {
        return getDatabase(type).settingsDao().getAll()
    }

    /**
     * Same source as countAll: up to [level] cards drawn at random, without contents.
     */
    suspend fun countByLevel(level: Int, type: StoreType): List<HiraganaCard> {
        return getDatabase(type).settingsDao().getPage(level)
    }
}
