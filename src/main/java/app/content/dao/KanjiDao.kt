package app.content.dao

import app.study.model.KatakanaCardWithContent

/**
 * findByKey returns every card of the key (the romaji), an empty list when none has it.
 */
interface KanjiDao<T> {
    suspend fun insertAll(items: ArrayList<T>)

    suspend fun deleteAll()

    suspend fun getPage(index: Int): List<T>

    suspend fun count(): Int

    suspend fun findByKey(key: String): List<T>

    suspend fun insertAll(items: List<T>) = insertAll(ArrayList(items))

    suspend fun findByRomaji(romaji: String) = findByKey(romaji)

    suspend fun getListsByLevel(level: Int) = getPage(level)

    suspend fun getAllLists(): List<KatakanaCardWithContent>
}
