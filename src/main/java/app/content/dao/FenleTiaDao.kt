package app.content.dao

import androidx.room.RoomDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

/**
 * The kanji-card DAO (ContentDatabase.getFenleTiaDao) as its insert and delete tasks read it: the
 * database and the card's insert and delete adapters.
 */
abstract class FenleTiaDao(database: ContentDatabase) {
    @JvmField val database: RoomDatabase = database
    @JvmField val fenleTiaInsertAdapter = FenleTiaInsertAdapter(FenleTiaDaoImpl(database), database)
    @JvmField val fenleTiaUpdateAdapter = FenleTiaDeleteAdapter(database)
}
