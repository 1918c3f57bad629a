/*
 * Declares writes of KanjiVocabularyRelationEntity lists, updateName and deleteByUuid keyed by id,
 * and two id-based query objects; insert, insertAll, getByIdentifier and pagingSource only forward
 * to insertResources, getDetail and getCollection.
 */
package app.content.dao

import app.data.model.KanjiVocabularyRelationEntity

interface ContentCollectionDao {
    suspend fun insertResources(collection: List<KanjiVocabularyRelationEntity>)

    suspend fun updateName(id: String)

    suspend fun deleteByUuid(id: String)

    fun getCollection(id: String): FenleTiaListQuery

    fun getDetail(id: String): FenleTiaQuery

    suspend fun insert(collection: List<KanjiVocabularyRelationEntity>) = insertResources(collection)

    suspend fun insertAll(collection: List<KanjiVocabularyRelationEntity>) = insertResources(collection)

    fun getByIdentifier(id: String) = getDetail(id)

    fun pagingSource(id: String) = getCollection(id)
}
