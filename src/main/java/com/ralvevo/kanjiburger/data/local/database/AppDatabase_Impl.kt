/*
 * Implements AppDatabase for Room over the one table kanji_personal_note. personalNoteDao builds a
 * single PersonalNoteDao per database on first use, guarded by double-checked locking on a
 * volatile field. createOpenHelper wraps a RoomOpenHelper delegate for schema version 3 that
 * creates the table and its two unique indexes, starts the invalidation tracker on open, and on
 * validation compares the table found on disk with the expected columns and indexes.
 * clearAllTables, the invalidation tracker and the create and drop statements all name that same
 * table, so they change together.
 */
package com.ralvevo.kanjiburger.data.local.database

import app.content.dao.ContentItemDao
import app.content.dao.PersonalNoteDao
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabase_Impl : AppDatabase() {
    override fun personalNoteDao(): ContentItemDao {
        // Fast path without the lock: once the field is set, later calls return it without
        // synchronizing.
        if (_kanjiPersonalNoteDao != null) {
            return _kanjiPersonalNoteDao!!
        } else {
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the first check and entering the lock; without it two DAO instances
                // could exist.
                if (_kanjiPersonalNoteDao == null) {
                    _kanjiPersonalNoteDao = PersonalNoteDao(this)
                }
                return _kanjiPersonalNoteDao!!
            }
        }
    }
    /**
     * Volatile so a DAO written inside the lock is seen by threads reading the field on the
     * unlocked fast path.
     */
    @Volatile
    var _kanjiPersonalNoteDao: PersonalNoteDao? = null

    override fun clearAllTables() {
        // The false tells Room the table has no foreign keys, matching the empty foreign key set
        // used in schema validation.
        super.performClear(false, "kanji_personal_note")
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because there are no shadow (FTS) tables or views; the tracker
        // watches only kanji_personal_note.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "kanji_personal_note")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(3) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // note and kanji are NOT NULL; row_id is assigned by SQLite through
                    // AUTOINCREMENT.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `kanji_personal_note` (`note` TEXT NOT NULL, `kanji` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_personal_note_row_id` ON `kanji_personal_note` (`row_id`)")
                    // Unique on kanji, so the table holds at most one note per kanji; a second
                    // insert for the same kanji hits a constraint conflict.
                    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_personal_note_kanji` ON `kanji_personal_note` (`kanji`)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Stores the schema identity hash under fixed id 42; on open Room compares it
                    // with the identity hash passed to RoomOpenHelper below, and these two strings
                    // are identical.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6268e1f7ec8b355840d0dffaa961859')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Drops only the data table; room_master_table is left in place.
                    db.execSQL("DROP TABLE IF EXISTS `kanji_personal_note`")
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // Room keeps the connection and runs the user onOpen callbacks itself; here the
                    // invalidation tracker is started.
                    this@AppDatabase_Impl.internalInitInvalidationTracker(db)
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // Removes leftover FTS sync triggers after a migration; this schema defines no
                    // FTS tables.
                    dropFtsSyncTriggers(db)
                }

                // Builds the expected table description by hand and compares it with what
                // TableInfo.read finds in the open database.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsKanjiPersonalNote = HashMap<String, TableInfo.Column>(3)
                    _columnsKanjiPersonalNote.put(
                        "note",
                        TableInfo.Column("note", "TEXT", true, 0, null, 1)
                    )
                    _columnsKanjiPersonalNote.put(
                        "kanji",
                        TableInfo.Column("kanji", "TEXT", true, 0, null, 1)
                    )
                    // The fourth argument is the primary key position: 1 marks row_id as the only
                    // key column, while note and kanji use 0, meaning not part of the key.
                    _columnsKanjiPersonalNote.put(
                        "row_id",
                        TableInfo.Column("row_id", "INTEGER", true, 1, null, 1)
                    )
                    val _foreignKeysKanjiPersonalNote = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesKanjiPersonalNote = HashSet<TableInfo.Index>(2)
                    _indicesKanjiPersonalNote.add(
                        TableInfo.Index(
                            "index_kanji_personal_note_row_id",
                            true,
                            listOf("row_id"),
                            listOf("ASC")
                        )
                    )
                    _indicesKanjiPersonalNote.add(
                        TableInfo.Index(
                            "index_kanji_personal_note_kanji",
                            true,
                            listOf("kanji"),
                            listOf("ASC")
                        )
                    )
                    val _infoKanjiPersonalNote = TableInfo(
                        "kanji_personal_note",
                        _columnsKanjiPersonalNote,
                        _foreignKeysKanjiPersonalNote,
                        _indicesKanjiPersonalNote
                    )
                    val _existingKanjiPersonalNote =
                        TableInfo.read(db, "kanji_personal_note")
                    // TableInfo equality covers the name, columns, foreign keys and indexes, so
                    // for example a missing kanji index returns false with both descriptions in
                    // the message.
                    if (_infoKanjiPersonalNote != _existingKanjiPersonalNote) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "kanji_personal_note(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiPersonalNote).\n" + " Expected:\n" + _infoKanjiPersonalNote + "\n" + " Found:\n" + _existingKanjiPersonalNote
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "a6268e1f7ec8b355840d0dffaa961859",
            "891ab3f608e42eb1a155f686e90338e6",
        )
        // Arguments after the callback are useNoBackupDirectory and allowDataLossOnRecovery, both
        // false; config.name is passed through unchanged.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(
            config.context,
            config.name,
            _openCallback,
            false,
            false,
        )
        // Throws NullPointerException if the configuration carries no open helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto migrations are defined, so Room has none to apply.
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // ContentItemDao is registered with an empty list, so no type converter needs to be
        // supplied for it.
        _typeConvertersMap[ContentItemDao::class.java] = emptyList()
        return _typeConvertersMap
    }
}
