package app.content.dao

import app.study.model.FenleTiaWithChildren

/**
 * findByKey returns a FenleTiaWithChildren rather than T, and it may be null.
 */
interface ContentLookupDao<T> {
    suspend fun insertList(items: ArrayList<T>)

    suspend fun updateList(items: List<T>)

    suspend fun findByKey(key: String): FenleTiaWithChildren?

    suspend fun findByUuid(uuid: String): T?
}
