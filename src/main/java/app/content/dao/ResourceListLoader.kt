/*
 * call() runs the RoomSQLiteQuery against the DAO's database, resolves each column's index by name
 * once, then walks the cursor converting each row into a ResourceMetadata. Nullable text is
 * checked with isNull, type and featurePackage are parsed from their names, and isOnDisk comes
 * from an integer. The cursor is closed and the query released in finally, so the loader serves
 * one call.
 */
package app.content.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import app.data.model.ResourceMetadata
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import androidx.room.util.query
import model.types.CardKind
import androidx.room.util.getColumnIndex
import java.util.concurrent.Callable

/**
 * Reads every resource row returned by the query.
 */
class ResourceListLoader(
    val dao: ResourceDao2,
    val _statement: RoomSQLiteQuery,
) : Callable<List<ResourceMetadata>> {
    public override fun call(): List<ResourceMetadata> {
        val _cursor: Cursor = query(dao.__db, _statement, false)
        try {
            // Indexes are looked up once by column name before the loop, so the query's column
            // order does not matter.
            val _cursorIndexOfUuid: Int = getColumnIndex(_cursor, "uuid")
            val _cursorIndexOfFilename: Int = getColumnIndex(_cursor, "filename")
            val _cursorIndexOfExtension: Int = getColumnIndex(_cursor, "extension")
            val _cursorIndexOfType: Int = getColumnIndex(_cursor, "type")
            val _cursorIndexOfTags: Int = getColumnIndex(_cursor, "tags")
            val _cursorIndexOfKey: Int = getColumnIndex(_cursor, "key")
            val _cursorIndexOfFeaturePackage: Int = getColumnIndex(_cursor, "featurePackage")
            val _cursorIndexOfIsOnDisk: Int = getColumnIndex(_cursor, "isOnDisk")
            val _cursorIndexOfCreated: Int = getColumnIndex(_cursor, "created")
            val _cursorIndexOfUpdated: Int = getColumnIndex(_cursor, "updated")
            val _cursorIndexOfRowId: Int = getColumnIndex(_cursor, "row_id")
            // Presized to the cursor's row count, e.g. 30 rows gives capacity 30, so adding the
            // rows never grows the list.
            val _result: MutableList<ResourceMetadata> = ArrayList<ResourceMetadata>(_cursor.getCount())
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (_cursor.moveToNext()) {
                val _item: ResourceMetadata
                val _tmpUuid: String?
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                }
                val _tmpFilename: String?
                if (_cursor.isNull(_cursorIndexOfFilename)) {
                    _tmpFilename = null
                } else {
                    _tmpFilename = _cursor.getString(_cursorIndexOfFilename)
                }
                val _tmpExtension: String?
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension)
                }
                val _tmpType: CardKind
                val _tmp: String
                _tmp = _cursor.getString(_cursorIndexOfType)
                // valueOf needs the stored text to equal a CardKind constant name exactly; any
                // other text throws IllegalArgumentException.
                _tmpType = CardKind.valueOf(_tmp)
                val _tmpTags: String?
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags)
                }
                val _tmpKey: String?
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey)
                }
                val _tmpFeaturePackage: FeaturePackage
                val _tmp_1: String
                _tmp_1 = _cursor.getString(_cursorIndexOfFeaturePackage)
                // Same exact-name rule for FeaturePackage; the update adapter writes .name, which
                // round-trips here.
                _tmpFeaturePackage = FeaturePackage.valueOf(_tmp_1)
                val _tmpIsOnDisk: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnDisk)
                // Any nonzero integer reads as true, e.g. 1 gives true and 0 gives false.
                _tmpIsOnDisk = _tmp_2 != 0
                val _tmpCreated: Long
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated)
                val _tmpUpdated: Long
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                val _tmpRowId: Int
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId)
                // Text fields are nullable while reading, but !! requires uuid, filename,
                // extension, tags and key to be non-NULL; a NULL in any of them throws
                // NullPointerException and no list is returned.
                _item =
                    ResourceMetadata(
                        _tmpUuid!!,
                        _tmpFilename!!,
                        _tmpExtension!!,
                        _tmpType,
                        _tmpTags!!,
                        _tmpKey!!,
                        _tmpFeaturePackage,
                        _tmpIsOnDisk,
                        _tmpCreated,
                        _tmpUpdated,
                        _tmpRowId,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing and releasing here also covers a throw from valueOf or !!, so no cursor is
            // left open.
            _cursor.close()
            _statement.release()
        }
    }
}
