/*
 * Generic contract for bulk insert, bulk update and clearing; insert copies its List into an
 * ArrayList first.
 */
package app.content.dao

interface ListItemDao<T> {
    suspend fun insertAll(items: ArrayList<T>)

    suspend fun updateAll(items: List<T>)

    suspend fun deleteAll()

    suspend fun insert(items: List<T>) = insertAll(ArrayList(items))

    suspend fun delete(items: List<T>) = updateAll(items)
}
