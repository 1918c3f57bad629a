/*
 * Stores and clears VocabularyIndex links and hands out query objects, two keyed by uuid; insert
 * copies its List into an ArrayList.
 */
package app.content.dao

import app.vocabulary.VocabularyIndex

interface ResourceLinkDao {
    suspend fun insertLinks(links: ArrayList<VocabularyIndex>)

    suspend fun deleteLinks()

    fun getDao(): VocabularyQuery

    fun getCardById(uuid: String): VocabularyIndexByQuery

    fun getSubDao(uuid: String): VocabularyIndexSearchQuery

    suspend fun insert(links: List<VocabularyIndex>) = insertLinks(ArrayList(links))
}
