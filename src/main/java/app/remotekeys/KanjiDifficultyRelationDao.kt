/*
 * Room access to kanji-difficulty remote keys, with bulk insert, lookup by difficulty and removal
 * by identifier.
 */
package app.remotekeys

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KanjiDifficultyRelationDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<KanjiDifficultyRelationRemoteKeys>)

    // Room returns only the first matching row, so the ORDER BY makes it the one with the smallest
    // kanji_identifier; the result is null when the difficulty has no rows.
    @Query(
        "SELECT *" +
            " FROM kanji_difficulty_relation_remote_keys" +
            " WHERE difficulty_identifier = :difficulty" +
            " ORDER BY kanji_identifier ASC")

    suspend fun findByDifficulty(difficulty: Int): KanjiDifficultyRelationRemoteKeys?


    @Query("DELETE FROM kanji_difficulty_relation_remote_keys WHERE identifier = :identifier")
    suspend fun deleteById(identifier: Long)

    suspend fun getByRowId(rowId: Long): KanjiDifficultyRelationRemoteKeys?
}
