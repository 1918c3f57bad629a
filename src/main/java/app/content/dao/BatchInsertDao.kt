/*
 * insertAll copies any List into the ArrayList that insertBatch requires.
 */
package app.content.dao

interface BatchInsertDao<T> {
    suspend fun insertBatch(items: ArrayList<T>)

    suspend fun insertAll(items: List<T>) = insertBatch(ArrayList(items))
}
