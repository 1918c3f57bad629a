package app.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KanjiDifficultyRelationDao
{
    // REPLACE overwrites rows sharing an identifier.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<KanjiDifficultyRelationRemoteKeys>)

    // As its implementation runs it: removes the keys of one difficulty.
    @Query("DELETE FROM kanji_difficulty_relation_remote_keys WHERE difficulty_identifier = :difficulty")
    suspend fun findByDifficulty(difficulty: Int)


    // As its implementation runs it: the key row with this identifier, or null.
    @Query("SELECT * FROM kanji_difficulty_relation_remote_keys WHERE identifier = :identifier")
    suspend fun deleteById(identifier: Long): KanjiDifficultyRelationRemoteKeys?
}
