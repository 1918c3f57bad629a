/*
 * Deletes every kanji-to-difficulty relation row of one kanji card with a single reusable SQL
 * statement. Room's coroutine helper runs it off the caller's coroutine, inside a transaction on
 * the content database.
 */
package app.remotekeys

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import java.util.concurrent.Callable

class AudioDaoImpl(database: ContentDatabase) : AudioDao {
    val database: RoomDatabase = database
    /**
     * Room compiles this DELETE once and reuses it across calls; each acquire() must be matched by
     * the release() in the finally block below.
     */
    val deleteByKanjiStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM kanji_difficulty_relation WHERE kanji_card_uuid = ?"
    }

    override suspend fun deleteByUuid(uuid: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteByKanjiStatement.acquire()
            // Index 1 binds the query's single placeholder; a uuid with no rows deletes nothing
            // and raises no error.
            statement.bindString(1, uuid)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // Releasing in finally hands the statement back even when the update or the
                // transaction throws.
                deleteByKanjiStatement.release(statement)
            }
        })
    }
}
