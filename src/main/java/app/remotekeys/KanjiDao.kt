/*
 * Room access to vocabulary-to-kanji remote keys, with bulk insert and removal per vocabulary.
 */
package app.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KanjiDao
{
    // A row whose identifier already exists is overwritten, so inserting a page again refreshes
    // its keys.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<VocabularyToKanjiRelationRemoteKeys>)


    @Query("DELETE FROM vocabulary_to_kanji_relation_remote_keys WHERE vocabularyIdentifier = :uuid")
    suspend fun deleteByUuid(uuid: String)


    @Query("SELECT * FROM vocabulary_to_kanji_relation_remote_keys WHERE identifier = :identifier")
    suspend fun deleteById(identifier: Long): VocabularyToKanjiRelationRemoteKeys?
}
