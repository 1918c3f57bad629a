/*
 * Generic list insert and update contract; insertAll copies its List into the ArrayList insertList
 * takes.
 */
package app.content.dao

interface ListDao<T> {
    suspend fun insertList(items: ArrayList<T>)

    suspend fun updateList(items: List<T>)

    suspend fun insertAll(items: List<T>) = insertList(ArrayList(items))

    suspend fun deleteAll(items: List<T>) = updateList(items)
}
