/*
 * Binds each Vocabulary to an INSERT OR REPLACE into the vocabulary table. The twelve values are
 * bound in the order of the query's column list.
 */
package app.content.dao

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.EntityInsertionAdapter
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import app.data.model.Vocabulary

class VocabularyInsertionAdapter(val converters: VocabularyDaoImpl2, database: ContentDatabase) :
    EntityInsertionAdapter<Vocabulary>(database) {

    /**
     * nullif writes a rowId of 0 as NULL into row_id; any other rowId is written as is.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `vocabulary` (`uuid`,`kanji_format`,`kana_format`,`romaji_format`,`sound_vocabulary_uuid`,`difficulty`,`priority`,`published`,`is_free`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    override fun bind(statement: SupportSQLiteStatement, entity: Vocabulary) {
        statement.bindNullOrString(1, entity.uuid)
        statement.bindNullOrString(2, entity.kanjiFormat)
        statement.bindNullOrString(3, entity.kanaFormat)
        statement.bindNullOrString(4, entity.romajiFormat)
        statement.bindNullOrString(5, entity.soundVocabulary)

        // Difficulty is stored as the integer from toValue, not as a name; priority is widened to
        // a long.
        statement.bindLong(6, entity.difficulty.toValue().toLong())
        statement.bindLong(7, entity.priority.toLong())

        // Booleans are stored as 1 for true and 0 for false.
        statement.bindBoolean(8, entity.published)
        statement.bindBoolean(9, entity.isFree)

        statement.bindLong(10, entity.created)
        statement.bindLong(11, entity.updated)
        statement.bindLong(12, entity.rowId.toLong())
    }
}

/**
 * These copies are private to this file, so they do not clash with the identical helpers in
 * ResourceInsertionAdapter.kt.
 */
private fun SupportSQLiteStatement.bindNullOrString(index: Int, value: String?) {
    if (value == null) {
        bindNull(index)
    } else {
        bindString(index, value)
    }
}

private fun SupportSQLiteStatement.bindBoolean(index: Int, value: Boolean) {
    bindLong(index, if (value) 1L else 0L)
}
