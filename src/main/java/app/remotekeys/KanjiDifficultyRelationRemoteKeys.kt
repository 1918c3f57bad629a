/*
 * Room row holding the previous and next page keys for a kanji within one difficulty level.
 */
package app.remotekeys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both columns are indexed but not unique, so one kanji or difficulty may have many rows and
 * lookups by either stay fast.
 */
@Entity(
    tableName = "kanji_difficulty_relation_remote_keys",
    indices = [
        Index(value = ["kanji_identifier"]),
        Index(value = ["difficulty_identifier"])])

data class KanjiDifficultyRelationRemoteKeys
(
    @PrimaryKey @ColumnInfo(name = "identifier") val identifier: Int,
    @ColumnInfo(name = "kanji_identifier") val kanjiIdentifier: String,
    @ColumnInfo(name = "difficulty_identifier") val difficultyIdentifier: Int,
    @ColumnInfo(name = "prev_key") override val prevKey: Int?,
    @ColumnInfo(name = "next_key") override val nextKey: Int?

): RemoteKeys
