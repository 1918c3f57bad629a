package app.content.dao

import app.study.model.HiraganaCardWithContent

/**
 * findByKey returns every card of the key (the romaji), an empty list when none has it.
 */
interface ContentPageDao<T> {
    suspend fun deleteAll()

    suspend fun insertItems(items: ArrayList<T>)

    suspend fun getPage(index: Int): List<T>

    suspend fun getAll(): List<HiraganaCardWithContent>

    suspend fun findByKey(key: String): List<T>

    suspend fun insertAll(items: List<T>) = insertItems(ArrayList(items))

    suspend fun findByRomaji(romaji: String) = findByKey(romaji)

    suspend fun countAll() = getAll()

    suspend fun countByLevel(level: Int) = getPage(level)
}
