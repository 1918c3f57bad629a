package app.content.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.model.KanjiPronunciation
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import java.util.concurrent.Callable

class ListWriterDaoImpl(database: ContentDatabase) : ListWriterDao {
    val database: RoomDatabase = database
    val insertionAdapter = KanjiPronunciationInsertAdapter(database)
    val deletionAdapter = KanjiPronunciationDeleteAdapter(database)

    override suspend fun insertAll(items: List<KanjiPronunciation>) {
        inTransaction { insertionAdapter.insert(items) }
    }

    override suspend fun deleteAll(items: List<KanjiPronunciation>) {
        inTransaction { deletionAdapter.handleMultiple(items) }
    }

    private suspend fun inTransaction(block: () -> Unit) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                block()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
