/*
 * Declares suspending lookups of statistics-related rows by one id, by an id list, and over all
 * rows.
 */
package app.content.dao

import app.data.model.DifficultyEntity
import app.data.model.KanjiStatisticsEntity

interface KanjiStatisticsQueryDao {
    suspend fun getStatisticsById(id: Int): DifficultyEntity?

    suspend fun getStatisticsByIds(list: ArrayList<Int>): List<KanjiStatisticsEntity>

    suspend fun getAllStatistics(): List<DifficultyEntity?>
}
