package app.content.dao

/**
 * insertAll needs an ArrayList, while updateAll accepts any List.
 */
interface ListItemDao<T> {
    suspend fun insertAll(items: ArrayList<T>)

    suspend fun updateAll(items: List<T>)

    suspend fun deleteAll()
}
