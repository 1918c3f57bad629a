/*
 * Declares suspending insert, query and reset of kanji statistics keyed by Difficulty;
 * deleteByDifficulty only forwards to resetByDifficulty.
 */
package app.content.dao

import app.data.model.KanjiStatisticsEntity
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

interface DifficultyStatisticsDao {
    suspend fun insertAll(list: List<KanjiStatisticsEntity>)

    suspend fun getStatisticsByDifficulty(difficulty: Difficulty): List<KanjiStatisticsEntity>

    suspend fun resetByDifficulty(difficulty: Difficulty)

    suspend fun deleteByDifficulty(difficulty: Difficulty) = resetByDifficulty(difficulty)
}
