/*
 * Declares vocabulary storage for items of type T: bulk insert, update and clear, lookups by key
 * or uuid whose results may be null, and limit/offset pages or a difficulty filter returning
 * VocabularyWithContent lists.
 */
package app.content.dao

import app.study.model.VocabularyWithContent
import app.study.model.VocabularyWithContentAndSample
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

interface WordDao<T> {
    suspend fun insertAll(items: ArrayList<T>)

    suspend fun updateAll(items: List<T>)

    suspend fun deleteAll()

    suspend fun findByKey(key: String): VocabularyWithContentAndSample?

    suspend fun findByKeyAndLanguage(
        key: String,
    ): Int

    suspend fun findByUuid(uuid: String): T?

    suspend fun getPage(
        limit: Int,
        offset: Int,
    ): List<VocabularyWithContent>

    suspend fun getByDifficulty(difficulty: Difficulty): List<VocabularyWithContent>

    suspend fun getRandomPage(
        limit: Int,
        offset: Int,
    ): List<VocabularyWithContent>
}
