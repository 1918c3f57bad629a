package app.content.dao

import kotlinx.coroutines.flow.Flow

/**
 * Paged and per-id access to content; observeContent is the only non-suspending member.
 */
interface ContentDao {
    suspend fun getContentPage(page: Int): KanaResourceStore

    suspend fun deleteContent(id: Int)

    suspend fun getContentByIds(ids: ArrayList<Int>): Flow<List<SignToords>>

    fun observeContent(id: Int): ContentFlow
}
