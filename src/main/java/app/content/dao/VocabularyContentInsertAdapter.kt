/*
 * Writes ContentEntity rows into vocabulary_content: Room's EntityInsertionAdapter prepares
 * createQuery's SQL and calls bind for each entity, which fills seven placeholders in column
 * order.
 */
package app.content.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.ContentEntity
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

@Suppress("UNCHECKED_CAST")
class VocabularyContentInsertAdapter(
    val __converters: VocabularySampleDao,
    __db: ContentDatabase,
) : EntityInsertionAdapter<ContentEntity>(__db) {
    /**
     * A clash on a unique key replaces the stored row; nullif(?, 0) stores rowId 0 as NULL and
     * other values unchanged.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `vocabulary_content` (`uuid`,`language`,`translation`,`created`,`updated`,`parent_uuid`,`row_id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SupportSQLiteStatement, entity: ContentEntity) {
        if (entity.uuid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.uuid)
        }
        // language is stored as its name text.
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
        statement.bindLong(4, entity.created)
        statement.bindLong(5, entity.updated)
        // parentCard goes into the sixth column, parent_uuid, or NULL when unset.
        if (entity.parentCard == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.parentCard)
        }
        statement.bindLong(7, entity.rowId)
    }
}
