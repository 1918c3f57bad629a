/*
 * Fills the cache database from the vocabulary search API as the pager asks for rows. A refresh
 * fetches page 1 after clearing the stored links, an append fetches the page after the rows
 * already loaded, and a prepend does nothing. After a refresh the open cache pages are reloaded so
 * they see the new rows. A page shorter than PAGE_SIZE ends pagination.
 */
package dictionary

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.api.requests.VocabularyFetcher
import app.offline.VocabularyService
import app.search.filter.QueryFilter
import app.study.model.VocabularyIndexWithContentRelation
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import model.types.Language
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Pages the API's vocabulary search for [query] (null: every word) into the cache database, each
 * hit stored with its index under the query. Offline packs are read as they are.
 */
@OptIn(ExperimentalPagingApi::class)
class DictionaryRemoteMediator(
    val query: String?,
    val service: VocabularyService,
    val storeType: StoreType
) : RemoteMediator<Int, VocabularyIndexWithContentRelation>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val fetcher: VocabularyFetcher by inject(VocabularyFetcher::class.java)

    private val filter = QueryFilter(withContent = true, withAllResource = true, withLanguage = listOf(Language.FRENCH))

    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, VocabularyIndexWithContentRelation>): MediatorResult {
        if (storeType == StoreType.LOCAL) return MediatorResult.Success(true)
        // Pages count from 1; the next page follows the rows already loaded.
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            // Example: with 40 rows loaded, 40 / 20 + 1 gives page 3. 45 rows would also give page
            // 3, since the division truncates.
            LoadType.APPEND -> state.pages.sumOf { it.data.size } / PAGE_SIZE + 1
        }
        return try {
            val hits = fetcher.searchVocabulary(query ?: "", page, PAGE_SIZE, filter).third
            // Links are deleted only on refresh and before saving, so page 1 replaces the old
            // results while appends add to them.
            if (loadType == LoadType.REFRESH) service.dao.getDatabase(StoreType.CACHE).tagDao().deleteLinks()
            service.saveIndexedVocabularies(hits, null, StoreType.CACHE, query ?: "")
            if (loadType == LoadType.REFRESH) VocabularyQuery.reloadCachePages()
            // Fewer hits than PAGE_SIZE marks the last page: 7 hits ends the list, while 20 asks
            // for another page.
            MediatorResult.Success(hits.size < PAGE_SIZE)
        } catch (e: Exception) {
            Timber.e(e)
            MediatorResult.Error(e)
        }
    }
}
