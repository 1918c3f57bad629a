/*
 * Updates resource rows from ResourceMetadata: Room's EntityDeletionOrUpdateAdapter prepares
 * createQuery's SQL and calls bind for each entity before running it. Every column is rewritten
 * and the row is found by row_id, so an entity whose rowId matches no row changes nothing.
 */
package app.content.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.ResourceMetadata
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

@Suppress("UNCHECKED_CAST")
class ResourceUpdateAdapter(
    val __converters: ResourceDao2,
    __db: ContentDatabase,
) : EntityDeletionOrUpdateAdapter<ResourceMetadata>(__db) {
    /**
     * OR ABORT makes a constraint violation fail and undo only this statement, leaving earlier
     * changes in the transaction in place.
     */
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `resource` SET `uuid` = ?,`filename` = ?,`extension` = ?,`type` = ?,`tags` = ?,`key` = ?,`featurePackage` = ?,`isOnDisk` = ?,`created` = ?,`updated` = ?,`row_id` = ? WHERE `row_id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: ResourceMetadata) {
        if (entity.uuid == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.uuid)
        }
        if (entity.filename == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.filename)
        }
        if (entity.extension == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.extension)
        }
        val _tmp: String = entity.type.name
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmp)
        }
        if (entity.tags == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.tags)
        }
        if (entity.key == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.key)
        }
        val _tmp_1: String = entity.featurePackage.name
        if (_tmp_1 == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp_1)
        }
        // isOnDisk is stored as 1 or 0, which the loader's != 0 test reads back as the same
        // Boolean.
        val _tmp_2: Int = if (entity.isOnDisk) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindLong(9, entity.created)
        statement.bindLong(10, entity.updated)
        // rowId fills both the SET value and the WHERE key, e.g. rowId 7 updates the row with
        // row_id 7 and leaves row_id at 7.
        statement.bindLong(11, entity.rowId.toLong())
        statement.bindLong(12, entity.rowId.toLong())
    }
}
