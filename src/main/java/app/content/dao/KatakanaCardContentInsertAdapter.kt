/*
 * Writes KatakanaCardContent rows into katakana_card_content: Room's EntityInsertionAdapter
 * prepares createQuery's SQL and calls bind for each entity. bind fills nine placeholders in
 * column-list order, with text or NULL for strings, the names of language and color card, and
 * integers for timestamps and rowId.
 */
package app.content.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.KatakanaCardContent
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

@Suppress("UNCHECKED_CAST")
class KatakanaCardContentInsertAdapter(
    val __converters: SoundSampleStoreImpl,
    __db: ContentDatabase,
) : EntityInsertionAdapter<KatakanaCardContent>(__db) {
    /**
     * A clash on a unique key replaces the stored row; nullif(?, 0) turns rowId 0 into NULL and
     * passes other values through.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `katakana_card_content` (`uuid`,`language`,`color_card`,`image_card_uuid`,`tip`,`created`,`updated`,`parent_card_uuid`,`row_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SupportSQLiteStatement, entity: KatakanaCardContent) {
        if (entity.uuid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.uuid)
        }
        val _tmp: String = entity.language.name
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        val _tmp_1: String = entity.getColorCard().name
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        if (entity.imageCard == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.imageCard)
        }
        if (entity.getTip() == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.getTip())
        }
        statement.bindLong(6, entity.created)
        statement.bindLong(7, entity.updated)
        // Indexes must track createQuery's column list: parentCard is eighth, parent_card_uuid,
        // and rowId ninth, row_id.
        if (entity.parentCard == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.parentCard)
        }
        statement.bindLong(9, entity.rowId)
    }
}
