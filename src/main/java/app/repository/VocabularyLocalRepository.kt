/*
 * Clears, pages through and checks vocabulary data in the cache or local database picked by
 * StoreType.
 */
package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class VocabularyLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

    suspend fun clear(type: StoreType) {
        // Every step below runs on this one database, so clearing CACHE leaves LOCAL untouched.
        val database = getDatabase(type)
        database.lessonDao().deleteAll()
        database.strokeDao().deleteAll()
        database.exampleDao().deleteAll()
        database.quizDao().deleteRange()
        database.tagDao().deleteLinks()
        // Resource rows are deleted with one DAO call for each package in VOCABULARY_PACKAGES,
        // after the tables above have been emptied.
        FeaturePackage.VOCABULARY_PACKAGES.forEach {
            database.readingDao().deleteByFeaturePackage(it)
        }
    }

    suspend fun loadVocabulary(
        page: Int,
        difficulty: Difficulty,
        type: StoreType,
        isRandom: Boolean
    ) = when (isRandom) {
        true -> getDatabase(type).strokeDao().getRandomPage(page, difficulty.toValue())
        false -> getDatabase(type).strokeDao().getPage(page, difficulty.toValue())
    }

    suspend fun vocabularyExist(key: String, type: StoreType): Boolean {
        // Any count above zero means at least one row matches the key.
        return getDatabase(type).strokeDao().findByKeyAndLanguage(key) > 0
    }
}
