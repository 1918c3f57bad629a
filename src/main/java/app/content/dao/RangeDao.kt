/*
 * Range insert, update and clear contract; insert and delete copy their List into a new ArrayList
 * first.
 */
package app.content.dao

interface RangeDao<T> {
    suspend fun insertRange(items: ArrayList<T>)

    suspend fun updateRange(items: ArrayList<T>)

    suspend fun deleteRange()

    suspend fun insert(items: List<T>) = insertRange(ArrayList(items))

    suspend fun delete(items: List<T>) = updateRange(ArrayList(items))
}
