/*
 * Room access to vocabulary remote keys, with bulk insert with replacement, lookup by uuid and
 * clearing of the whole table.
 */
package app.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VocabularyDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<VocabularyRemoteKeys>)

    // Returns null when no row has that uuid.
    @Query("SELECT * FROM vocabulary_remote_keys WHERE uuid = :uuid")
    suspend fun findByUuid(uuid: String): VocabularyRemoteKeys?

    @Query("DELETE FROM vocabulary_remote_keys")
    suspend fun deleteAll()
}
