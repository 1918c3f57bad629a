/*
 * Implements DifficultyStatisticsDao over Room: the constructor stores the database and builds one
 * insertion adapter and one shared delete statement, which later calls reuse. Writes go through
 * CoroutinesRoom.execute with the in-transaction flag set. insertAll also opens its own
 * transaction around the adapter, and resetByDifficulty hands off to DifficultyResetCallable,
 * which reads this object's database, converters and deletionAdapter. The read builds a
 * RoomSQLiteQuery, binds the converted difficulty and passes it to KanjiStatisticsListCallable.
 */
package app.content.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import converter.DifficultyDaoConverters
import app.data.model.KanjiStatisticsEntity
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.util.concurrent.Callable

class DifficultyStatisticsDaoImpl(database: ContentDatabase) : DifficultyStatisticsDao {
    val database: RoomDatabase
    val converters = DifficultyDaoConverters()
    val insertionAdapter: EntityInsertionAdapter<Any>
    val deletionAdapter: SharedSQLiteStatement

    init {
        this.database = database
        insertionAdapter = KanjiStatisticsInsertAdapter(database)
        deletionAdapter = KanjiStatisticsDeleteQuery(database)
    }

    override suspend fun insertAll(list: List<KanjiStatisticsEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(list)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getStatisticsByDifficulty(difficulty: Difficulty): List<KanjiStatisticsEntity> {
        // Selects statistics whose difficulty column holds the row_id of a difficulty row whose
        // unique_code equals the single bound argument, so a code with no difficulty row matches
        // no statistics.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "\n" +
                    "            SELECT * \n" +
                    "            FROM kanji_statistics \n" +
                    "            WHERE difficulty \n" +
                    "            IN (\n" +
                    "                SELECT row_id \n" +
                    "                FROM difficulty \n" +
                    "                WHERE difficulty.unique_code = ?\n" +
                    "                )\n" +
                    "                ",
            1
        )
        acquire.bindLong(1, converters.difficultyToInt(difficulty).toLong())
        return CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            KanjiStatisticsListCallable(this, acquire)
        )
    }

    override suspend fun resetByDifficulty(difficulty: Difficulty) {
        CoroutinesRoom.execute(database, true, DifficultyResetCallable(this, difficulty))
    }
}
