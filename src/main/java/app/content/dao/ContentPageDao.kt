package app.content.dao

/**
 * findByKey may return null, so callers must handle a missing item.
 */
interface ContentPageDao<T> {
    suspend fun deleteAll()

    suspend fun insertItems(items: ArrayList<T>)

    suspend fun getPage(index: Int): List<T>

    suspend fun count(): Int

    suspend fun findByKey(key: String): T?
}
