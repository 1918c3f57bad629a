/*
 * Writes FenleTia cards into kanji_card: Room's EntityInsertionAdapter prepares createQuery's SQL
 * and calls bind for each entity, which fills the twelve placeholders in column order. Text fields
 * and the color card's name go in as text or NULL, the rest as integers.
 */
package app.content.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.FenleTia
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

/**
 * Insert adapter for entity FenleTia.
 */
@Suppress("UNCHECKED_CAST")
class FenleTiaInsertAdapter(
    val __converters: FenleTiaDaoImpl,
    __db: ContentDatabase,
) : EntityInsertionAdapter<FenleTia>(__db) {
    override fun createQuery(): String {
        // A clash on a unique key replaces the stored row; nullif(?, 0) turns a rowId of 0 into a
        // NULL row_id and keeps any other value.
        return "INSERT OR REPLACE INTO `kanji_card` (`uuid`,`kanji`,`color_card`,`image_card_uuid`,`write_helper_uuid`,`difficulty`,`priority`,`published`,`isFree`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
    }

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: FenleTia,
    ) {
        if (entity.uuid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.uuid)
        }
        if (entity.kanji == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.kanji)
        }
        val _tmp: String? = entity.colorCard.name
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp)
        }
        if (entity.imageCard == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.imageCard)
        }
        if (entity.writeHelper == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.writeHelper)
        }
        // difficulty is stored as the Int from toValue(), widened to Long, not as text.
        statement.bindLong(6, entity.difficulty.toValue().toLong())
        statement.bindLong(7, entity.priority.toLong())
        // Booleans go in as 1 for true and 0 for false, e.g. published = true binds 1.
        val _tmp_2: Int = if (entity.published) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isFree) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindLong(10, entity.created)
        statement.bindLong(11, entity.updated)
        statement.bindLong(12, entity.rowId.toLong())
    }
}
