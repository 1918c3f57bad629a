/*
 * Room row storing previous and next page keys for a vocabulary-to-kanji relation. Many rows may
 * share one vocabulary_identifier, and the index makes them quick to look up.
 */
package app.remotekeys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(

    tableName = "vocabulary_to_kanji_relation_remote_keys",
    indices = [
        Index(value = ["vocabulary_identifier"])])

data class VocabularyToKanjiRelationRemoteKeys
(
    @PrimaryKey @ColumnInfo(name = "identifier") val identifier: Int,
    @ColumnInfo(name = "vocabulary_identifier") val vocabularyIdentifier: String,
    @ColumnInfo(name = "prev_key") override val prevKey: Int?,
    @ColumnInfo(name = "next_key") override val nextKey: Int?

): RemoteKeys
