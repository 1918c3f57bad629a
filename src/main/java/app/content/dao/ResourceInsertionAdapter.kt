/*
 * Binds each ResourceMetadata to an INSERT OR REPLACE into the resource table, so a row that
 * conflicts on a unique key replaces the stored one.
 */
package app.content.dao

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.EntityInsertionAdapter
import app.data.model.ResourceMetadata
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

class ResourceInsertionAdapter(val converters: ResourceDao2, database: ContentDatabase) :
    EntityInsertionAdapter<ResourceMetadata>(database) {

    /**
     * nullif writes a rowId of 0 as NULL into row_id; any other rowId is written as is.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `resource` (`uuid`,`filename`,`extension`,`type`,`tags`,`key`,`featurePackage`,`isOnDisk`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    override fun bind(statement: SupportSQLiteStatement, entity: ResourceMetadata) {
        statement.bindNullOrString(1, entity.uuid)
        statement.bindNullOrString(2, entity.filename)
        statement.bindNullOrString(3, entity.extension)


        // Enums are stored by name, and ResourceListCallable turns them back with valueOf, so
        // renaming a constant makes stored rows unreadable.
        statement.bindString(4, entity.type.name)

        statement.bindNullOrString(5, entity.tags)
        statement.bindNullOrString(6, entity.key)


        statement.bindString(7, entity.featurePackage.name)


        // Stored as 1 or 0.
        statement.bindBoolean(8, entity.isOnDisk)

        statement.bindLong(9, entity.created)
        statement.bindLong(10, entity.updated)
        statement.bindLong(11, entity.rowId.toLong())
    }
}

/**
 * These helpers are private to their file, so the vocabulary adapter keeps its own copies.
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
