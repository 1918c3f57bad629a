/*
 * Writes FenleTiaContent rows into kanji_card_content: Room's EntityInsertionAdapter prepares the
 * SQL from createQuery and calls bind for each entity before running the insert. Nullable text
 * becomes SQL NULL, language is stored by its name, and timestamps and rowId go in as integers.
 */
package app.content.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.FenleTiaContent
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

/**
 * Binds a FenleTiaContent to an insert. The bind indexes must follow the column order in
 * createQuery.
 */
@Suppress("UNCHECKED_CAST")
class FenleTiaContentInsertAdapter(
    val __converters: KanjiPronunciationDao,
    __db: ContentDatabase,
) : EntityInsertionAdapter<FenleTiaContent>(__db) {
    /**
     * INSERT OR REPLACE deletes a row that clashes on a unique key and inserts this one; nullif(?,
     * 0) stores a rowId of 0 as NULL, while 42 is stored as 42.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `kanji_card_content` (`uuid`,`language`,`translation`,`explanation`,`created`,`updated`,`parent_card_uuid`,`row_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SupportSQLiteStatement, entity: FenleTiaContent) {
        if (entity.uuid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.uuid)
        }
        // language is written as its name text, so renaming a constant changes the stored value.
        val _tmp: String = entity.language.name
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        if (entity.translation == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.translation)
        }
        if (entity.explanation == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.explanation)
        }
        statement.bindLong(5, entity.created)
        statement.bindLong(6, entity.updated)
        if (entity.parentCard == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.parentCard)
        }
        statement.bindLong(8, entity.rowId)
    }
}
