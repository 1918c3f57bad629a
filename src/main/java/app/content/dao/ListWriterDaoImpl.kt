/*
 * Holds the content database for ListWriterDao, which declares no members.
 */
package app.content.dao

import androidx.room.RoomDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

class ListWriterDaoImpl(database: ContentDatabase) : ListWriterDao {
    val database: RoomDatabase = database
}
