/*
 * Batch insert and update contract; the List helpers copy their input into new ArrayLists before
 * delegating.
 */
package app.content.dao

interface BatchItemDao<T> {
    suspend fun insertBatch(items: ArrayList<T>)

    suspend fun updateBatch(items: ArrayList<T>)

    suspend fun insertAll(items: List<T>) = insertBatch(ArrayList(items))

    suspend fun deleteAll(items: List<T>) = updateBatch(ArrayList(items))
}
