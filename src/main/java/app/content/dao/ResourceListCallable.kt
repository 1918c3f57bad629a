/*
 * Runs a prepared resource query and maps every cursor row to a ResourceMetadata, releasing the
 * query in all cases. Column positions are looked up by name once before the loop. Because of
 * this, column order in the query does not matter, and a missing column throws before any row is
 * read. The type and featurePackage text columns become enums again through valueOf, matching the
 * names ResourceInsertionAdapter writes.
 */
package app.content.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import app.data.model.ResourceMetadata
import model.types.CardKind
import java.util.concurrent.Callable

class ResourceListCallable(val database: ResourceDao2, val cursorProvider: RoomSQLiteQuery) :
    Callable<List<ResourceMetadata>> {

    override fun call(): List<ResourceMetadata> {
        try {
            // use closes the cursor when the block returns or throws.
            query(database.database, cursorProvider, false, null).use { cursor ->
                val resourceUuID = getColumnIndexOrThrow(cursor, "uuid")
                val column2 = getColumnIndexOrThrow(cursor, "filename")
                val column3 = getColumnIndexOrThrow(cursor, "extension")
                val column4 = getColumnIndexOrThrow(cursor, "type")
                val column5 = getColumnIndexOrThrow(cursor, "tags")
                val column6 = getColumnIndexOrThrow(cursor, "key")
                val packageColumnIndex = getColumnIndexOrThrow(cursor, "featurePackage")
                val column7 = getColumnIndexOrThrow(cursor, "isOnDisk")
                val column8 = getColumnIndexOrThrow(cursor, "created")
                val column9 = getColumnIndexOrThrow(cursor, "updated")
                val rowId = getColumnIndexOrThrow(cursor, "row_id")
                val arrayList =
                    ArrayList<ResourceMetadata>(cursor.count)
                while (cursor.moveToNext()) {
                    val resource = if (cursor.isNull(resourceUuID)) null else cursor.getString(resourceUuID)
                    val filename = if (cursor.isNull(column2)) null else cursor.getString(column2)
                    val extension = if (cursor.isNull(column3)) null else cursor.getString(column3)
                    val typeName = if (cursor.isNull(column4)) null else cursor.getString(column4)
                    // typeName!! throws for a NULL type column, and valueOf throws
                    // IllegalArgumentException for an unknown name; either one aborts the whole
                    // call.
                    val resourceType = CardKind.valueOf(typeName!!)
                    val tags = if (cursor.isNull(column5)) null else cursor.getString(column5)
                    val key = if (cursor.isNull(column6)) null else cursor.getString(column6)
                    val packageName = if (cursor.isNull(packageColumnIndex)) null else cursor.getString(packageColumnIndex)

                    // The !! operators make a NULL uuid, filename, extension, tags, key or
                    // featurePackage throw, so one such row fails the entire list.
                    arrayList.add(
                        ResourceMetadata(
                            resource!!, filename!!, extension!!, resourceType, tags!!, key!!,
                            FeaturePackage.valueOf(packageName!!),
                            cursor.getInt(column7) != 0, cursor.getLong(column8), cursor.getLong(column9),
                            cursor.getInt(rowId)
                        )
                    )
                }
                return arrayList
            }
        } finally {
            // Releases the RoomSQLiteQuery even when mapping throws, so callers must not reuse it
            // after call.
            cursorProvider.release()
        }
    }
}
