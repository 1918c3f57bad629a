/*
 * Room access to kanji-to-vocabulary remote keys, with bulk insert and removal per kanji or per
 * row.
 */
package app.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KanjiToVocabularyRelationDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(relationList: List<KanjiToVocabularyRelationRemoteKeys>)


    // Removes all key rows of one kanji at once; the kanji_identifier index lets the delete find
    // them without a full scan.
    @Query("DELETE FROM kanji_to_vocabulary_relation_remote_keys WHERE kanji_identifier = :kanjiIdentifier")
    suspend fun deleteByKanji(kanjiIdentifier: String)


    @Query("DELETE FROM kanji_to_vocabulary_relation_remote_keys WHERE identifier = :identifier")
    suspend fun deleteById(identifier: Long)

    suspend fun getByRowId(rowId: Long): KanjiToVocabularyRelationRemoteKeys?
}
