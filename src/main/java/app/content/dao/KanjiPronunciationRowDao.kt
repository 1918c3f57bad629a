/*
 * Writes and deletes kanji pronunciation rows in batches, each batch inside one Room transaction.
 */
package app.content.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.model.KanjiPronunciation
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import java.util.concurrent.Callable

/**
 * Writes kanji_pronunciation rows through KanjiPronunciationInsertAdapter (insert or replace) and
 * KanjiPronunciationDeleteAdapter (by row_id); reads go through FenleTiaDaoImpl2's relation fetchers.
 */
class KanjiPronunciationRowDao(database: ContentDatabase) {
    val database: RoomDatabase = database
    val insertAdapter = KanjiPronunciationInsertAdapter(database)
    val deleteAdapter = KanjiPronunciationDeleteAdapter(database)

    suspend fun insertAll(items: List<KanjiPronunciation>) {
        // With the transaction flag true, a failure partway rolls back the rows already inserted
        // from the list.
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(items) })
    }

    suspend fun deleteAll(items: List<KanjiPronunciation>) {
        // Each item is deleted by its row_id; an item matching no row deletes nothing.
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handleMultiple(items) })
    }
}
