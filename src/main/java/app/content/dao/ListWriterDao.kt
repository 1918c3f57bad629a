package app.content.dao

import app.data.model.KanjiPronunciation

/**
 * The content database's examDao: the kanji pronunciations, inserted or replaced, and deleted by
 * row id.
 */
interface ListWriterDao {
    suspend fun insertAll(items: List<KanjiPronunciation>)

    suspend fun deleteAll(items: List<KanjiPronunciation>)
}
