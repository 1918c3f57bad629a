package app.content.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Deletes the statistics rows of the difficulty whose unique_code is bound at position 1.
 */
class KanjiStatisticsDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "DELETE FROM kanji_statistics WHERE difficulty IN (SELECT row_id FROM difficulty WHERE difficulty.unique_code = ?)"
}
