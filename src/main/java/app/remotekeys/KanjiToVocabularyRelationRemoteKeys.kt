/*
 * Room row storing previous and next page keys for one kanji-to-vocabulary relation, addressed by
 * its integer identifier and grouped by kanji_identifier.
 */
package app.remotekeys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(

    tableName = "kanji_to_vocabulary_relation_remote_keys",
    indices = [
        Index(value = ["kanji_identifier"])])

data class KanjiToVocabularyRelationRemoteKeys
(
    @PrimaryKey @ColumnInfo(name = "identifier") val identifier: Int,
    @ColumnInfo(name = "kanji_identifier") val kanjiIdentifier: String,
    @ColumnInfo(name = "prev_key") override val prevKey: Int?,
    @ColumnInfo(name = "next_key") override val nextKey: Int?

): RemoteKeys
