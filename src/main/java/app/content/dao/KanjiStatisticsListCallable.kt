/*
 * Callable that turns a DifficultyStatisticsDaoImpl query's cursor into KanjiStatisticsEntity
 * objects; it owns the statement and frees it after one call.
 */
package app.content.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.model.KanjiStatisticsEntity
import java.util.concurrent.Callable

/**
 * Reads kanji_statistics rows from the query, then closes the cursor and releases the query.
 */
class KanjiStatisticsListCallable(val owner: DifficultyStatisticsDaoImpl, val statement: RoomSQLiteQuery) :
    Callable<List<KanjiStatisticsEntity>> {

    override fun call(): List<KanjiStatisticsEntity> {
        val cursor = query(owner.database, statement, false, null)
        try {
            // Indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException before any row is read.
            val rowId = getColumnIndexOrThrow(cursor, "row_id")
            val difficulty = getColumnIndexOrThrow(cursor, "difficulty")
            val count = getColumnIndexOrThrow(cursor, "count")
            val countWithPicture = getColumnIndexOrThrow(cursor, "countWithPicture")
            val updated = getColumnIndexOrThrow(cursor, "updated")
            // Sized from cursor.count; no rows give an empty list, not null.
            val result = ArrayList<KanjiStatisticsEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    KanjiStatisticsEntity(
                        cursor.getLong(rowId), cursor.getLong(difficulty), cursor.getLong(count),
                        cursor.getLong(countWithPicture), cursor.getLong(updated)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            // Released even when reading fails, so the callable must not be called a second time.
            statement.release()
        }
    }
}
