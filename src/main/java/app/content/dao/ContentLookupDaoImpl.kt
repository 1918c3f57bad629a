/*
 * Stores kanji cards in the content database: every write runs an insert or delete task inside a
 * Room transaction, and every read finds one card uuid by SQL, then has relations attach that
 * card's children.
 */
package app.content.dao

import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.data.model.FenleTia
import app.study.model.FenleTiaWithChildren
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import java.util.concurrent.Callable

/**
 * Kanji cards: writes go through VocabularyInsertTask (insert or replace), reads load the card
 * with its contents and pronunciations through FenleTiaDaoImpl2's relation fetchers.
 */
class ContentLookupDaoImpl(database: ContentDatabase) : FenleTiaDao(database), ContentLookupDao<FenleTia> {
    val relations = FenleTiaDaoImpl2(database)

    /**
     * Inserting and updating share write, so updateList runs no UPDATE statement of its own.
     */
    override suspend fun insertList(items: ArrayList<FenleTia>) {
        write(items)
    }

    override suspend fun updateList(items: List<FenleTia>) {
        write(items)
    }

    suspend fun insertAll(items: List<FenleTia>) = write(items)

    suspend fun deleteAll(items: List<FenleTia>) {
        // Runs in a transaction, so a failure partway leaves none of the list deleted.
        CoroutinesRoom.execute(database, true, VocabularyDeleteTask(this, items))
    }

    override suspend fun findByKey(key: String): FenleTiaWithChildren? =
        load("SELECT uuid FROM kanji_card WHERE kanji = ?", key)

    suspend fun getCardWithChildren(uuid: String): FenleTiaWithChildren? =
        load("SELECT uuid FROM kanji_card WHERE uuid = ?", uuid)

    override suspend fun findByUuid(uuid: String): FenleTia? =
        load("SELECT uuid FROM kanji_card WHERE uuid = ?", uuid)?.card

    private suspend fun write(items: List<FenleTia>) {
        CoroutinesRoom.execute(database, true, VocabularyInsertTask(this, ArrayList(items)))
    }

    private suspend fun load(sql: String, value: String): FenleTiaWithChildren? {
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, value)
        // The uuid lookup and the relation fill share one transaction, so both read the same
        // database state.
        return CoroutinesRoom.execute(database, true, CancellationSignal(), Callable {
            val cards = ArrayMap<String, FenleTiaWithChildren?>()
            val cursor = query(database, statement, false, null)
            try {
                if (cursor.moveToFirst()) {
                    // The first row's uuid becomes the only key, with a null slot for
                    // fillCardRelations to fill; later rows are ignored, so a kanji on several
                    // cards gives one card.
                    cards.put(cursor.getString(0), null)
                }
            } finally {
                cursor.close()
                statement.release()
            }
            relations.fillCardRelations(cards)
            // No matching row leaves the map empty and gives null; otherwise the first slot is
            // returned, still null if it was not filled.
            if (cards.isEmpty()) null else cards.valueAt(0)
        })
    }
}
