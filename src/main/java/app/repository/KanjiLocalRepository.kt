/*
 * Runs deletions and an existence check keyed by difficulty or kanji on the cache or local
 * ContentDatabase, chosen per call by StoreType through the inherited getDatabase. It also exposes
 * the inherited FeaturePackageStore as statusPreferences.
 */
package app.repository

import app.content.dao.ContentItemDao
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * Local repository for kanji data in the cache or local database.
 */
class KanjiLocalRepository(
    val kanjiDao: ContentItemDao,
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    /**
     * The stored state of the offline packs.
     */
    val statusPreferences: FeaturePackageStore get() = featurePackageStore

    suspend fun clearPage(difficulty: Difficulty, type: StoreType) {
        // The database is resolved once, so both DAO calls act on the same store.
        val database = getDatabase(type)
        database.kanjiStrokeDao().findByDifficulty(difficulty.toValue())
        // The DAO receives the difficulty as difficulty.toValue(), not the Difficulty itself.
        database.noteDao().deleteByDifficulty(difficulty.toValue())
    }

    suspend fun clearVocabularyRelation(kanji: String, type: StoreType) {
        val database = getDatabase(type)
        database.grammarDao().deleteByKanji(kanji)
        database.radicalDao().updateName(kanji)
    }

    suspend fun kanjiExist(kanji: String, type: StoreType): Boolean {
        // True only when favoriteDao returns a row for the kanji used as uuid; a null lookup means
        // absent.
        return getDatabase(type).favoriteDao().findByUuid(kanji) != null
    }
}
