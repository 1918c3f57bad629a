/*
 * Declares a Room database with a single abstract DAO accessor, personalNoteDao; contentItemDao
 * forwards to it.
 */
package com.ralvevo.kanjiburger.data.local.database

import app.content.dao.ContentItemDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun personalNoteDao(): ContentItemDao

    fun contentItemDao() = personalNoteDao()
}
