package app.content.dao

import app.data.model.DifficultyEntity
import app.data.model.KanjiDifficultyRelationEntity
import app.study.model.KanjiWithChildrenDifficultyRelation

/**
 * Kanji difficulty relations: a paging source per difficulty, the relations with their cards,
 * their insertion, and one difficulty row; getContentPage is the only non-suspending member.
 */
interface ContentDao {
    fun getContentPage(page: Int): KanjiRelationCursorMapper

    suspend fun deleteContent(id: Int): List<KanjiWithChildrenDifficultyRelation>

    suspend fun getContentByIds(ids: ArrayList<KanjiDifficultyRelationEntity>)

    suspend fun loadDifficultyById(id: Int): DifficultyEntity?

    suspend fun deleteByDifficulty(difficulty: Int)

    suspend fun insertAll(relations: List<KanjiDifficultyRelationEntity>) = getContentByIds(ArrayList(relations))

    suspend fun getByDifficulty(difficulty: Int) = deleteContent(difficulty)
}
