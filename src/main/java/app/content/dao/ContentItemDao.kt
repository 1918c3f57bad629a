/*
 * Single-item insert, update and delete of KanjiPersonalNote, plus a uuid lookup whose result may
 * be null.
 */
package app.content.dao

import app.data.model.KanjiPersonalNote

interface ContentItemDao {
    suspend fun insert(item: KanjiPersonalNote)

    suspend fun update(item: KanjiPersonalNote)

    suspend fun delete(item: KanjiPersonalNote)

    suspend fun findByUuid(uuid: String): KanjiPersonalNote?
}
