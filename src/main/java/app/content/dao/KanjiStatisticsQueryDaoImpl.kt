/*
 * Reads difficulty and kanji_statistics rows from the content database and inserts difficulty
 * rows. Each query acquires a RoomSQLiteQuery, binds its arguments, then hands a Callable to
 * CoroutinesRoom.execute outside a transaction; the Callable uses readRows, which maps every
 * cursor row and afterwards closes the cursor and releases the statement. getAll and getByValue
 * are built from the same pieces as the interface methods.
 */
package app.content.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import app.data.model.DifficultyEntity
import app.data.model.KanjiStatisticsEntity
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import java.util.concurrent.Callable

/**
 * Reads difficulty rows and the kanji statistics kept per difficulty row.
 */
class KanjiStatisticsQueryDaoImpl(database: ContentDatabase) : KanjiStatisticsQueryDao {
    val database: RoomDatabase = database
    val difficultyInsertAdapter = DifficultyInsertAdapter(database)

    /**
     * Reads the difficulty table, not kanji_statistics; null when no row has that row_id.
     */
    override suspend fun getStatisticsById(id: Int): DifficultyEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM difficulty WHERE row_id = ?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            readRows(statement) { readDifficulty(it) }.firstOrNull()
        })
    }

    /**
     * Builds difficulty IN (?,?) with one placeholder per id; e.g. ids [2, 5] bind 2 at position 1
     * and 5 at position 2.
     */
    override suspend fun getStatisticsByIds(list: ArrayList<Int>): List<KanjiStatisticsEntity> {
        val builder = newStringBuilder().append("SELECT * FROM kanji_statistics WHERE difficulty IN (")
        appendPlaceholders(builder, list.size)
        builder.append(")")
        val statement = RoomSQLiteQuery.acquire(builder.toString(), list.size)
        list.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            readRows(statement) {
                KanjiStatisticsEntity(
                    it.getLong(getColumnIndexOrThrow(it, "row_id")),
                    it.getLong(getColumnIndexOrThrow(it, "difficulty")),
                    it.getLong(getColumnIndexOrThrow(it, "count")),
                    it.getLong(getColumnIndexOrThrow(it, "countWithPicture")),
                    it.getLong(getColumnIndexOrThrow(it, "updated"))
                )
            }
        })
    }

    /**
     * Every element is a DifficultyEntity built from a row; none is null.
     */
    override suspend fun getAllStatistics(): List<DifficultyEntity?> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM difficulty", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            readRows(statement) { readDifficulty(it) }
        })
    }

    suspend fun insertAll(difficulties: List<DifficultyEntity>) {
        // The inserts run in one transaction (true), unlike the reads here, which pass false.
        CoroutinesRoom.execute(database, true, Callable { difficultyInsertAdapter.insert(difficulties) })
    }

    suspend fun getAll(): List<DifficultyEntity> = getAllStatistics().filterNotNull()

    /**
     * The difficulty row whose unique_code is value; throws NoSuchElementException when none is stored.
     */
    suspend fun getByValue(value: Int): DifficultyEntity {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM difficulty WHERE unique_code = ?", 1)
        statement.bindLong(1, value.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            // When several rows share the unique_code, the first one the cursor returns is used.
            readRows(statement) { readDifficulty(it) }.first()
        })
    }

    /**
     * Columns are read by name, so the column order of SELECT * does not matter; a missing one
     * throws IllegalArgumentException.
     */
    private fun readDifficulty(cursor: Cursor) = DifficultyEntity(
        cursor.getLong(getColumnIndexOrThrow(cursor, "row_id")),
        cursor.getInt(getColumnIndexOrThrow(cursor, "unique_code")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "created")),
        cursor.getLong(getColumnIndexOrThrow(cursor, "updated"))
    )

    /**
     * Runs inside the Callable; the finally block closes the cursor and releases the statement
     * even when read throws, so each statement serves exactly one query.
     */
    private fun <T> readRows(statement: RoomSQLiteQuery, read: (Cursor) -> T): List<T> {
        val cursor = query(database, statement, false, null)
        try {
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
