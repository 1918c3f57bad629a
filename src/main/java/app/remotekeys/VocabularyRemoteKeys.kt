/*
 * Room row holding the previous and next page keys for one vocabulary item. It is keyed directly
 * by the item's uuid, so each uuid has at most one row.
 */
package app.remotekeys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "vocabulary_remote_keys",
    indices = [
        Index(value = ["uuid"])])

data class VocabularyRemoteKeys
(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "prev_key") override val prevKey: Int?,
    @ColumnInfo(name = "next_key") override val nextKey: Int?
): RemoteKeys
