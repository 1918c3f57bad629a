/*
 * Pages kanji-vocabulary relations for one keyword from a remote API into the cache store, as a
 * Paging remote mediator. Each load gets a page key from the base class and fetches that page with
 * a fixed filter as a JSON list. A refresh clears the cache first. It then saves the mapped cards
 * and syncs the relations with remote keys that link each item to its neighbouring pages. Local
 * stores skip the network entirely, and both services are injected lazily through Koin.
 */
package app.ui.vocabulary

import app.api.requests.JsonResponseReaderA as JsonResponseReader
import androidx.room.withTransaction
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import app.remotekeys.audioDao
import timber.log.Timber
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import entity.RelationRemoteKey
import model.types.CardKind
import model.types.Language
import app.search.filter.QueryFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.java.KoinJavaComponent.inject
import app.paging.AppRemoteMediator
import app.study.model.KanjiWithVocabularyRelation
import app.api.request.RelationRequest
import app.offline.KanjiService
import app.offline.VocabularyService

@OptIn(ExperimentalPagingApi::class)
class VocabularyDecompositionRemoteMediator(val keyword: String, val storeType: StoreType) : AppRemoteMediator<RelationRemoteKey, KanjiWithVocabularyRelation>(Companion) {
    companion object : AppRemoteMediator.PagingSettings(1, 20) {
        const val PAGE_SIZE = 20
    }
    /**
     * withResource evaluates to null, so no withResource pairs are sent. withLanguage holds only
     * FRENCH.
     */
    val filter = QueryFilter(
        withResource = arrayListOf<CardKind>().run { if (this.isEmpty()) null else this },
        withLanguage = arrayListOf<Language>().apply { add(Language.FRENCH) }.run { if (this.isEmpty()) null else this },
        withAllResource = true,
        withContent = true
    )

    override suspend fun load(loadType: LoadType, state: PagingState<Int, KanjiWithVocabularyRelation>): MediatorResult {
        // Local content is never loaded from the remote API
        if (storeType == StoreType.LOCAL) return MediatorResult.Success(true)
        val loadKey = getKeyPageData(loadType, state)
        // getKeyPageData yields either an Int page key or a ready result. Anything that is not an
        // Int is cast to Success and returned as is, so no request is made.
        if(loadKey !is Int) return loadKey as MediatorResult.Success
        return try {
            val response = withContext(Dispatchers.IO) {
                Fuel.request(RelationRequest.Vocabulary(keyword, loadKey, state.config.pageSize, filter)).await(
                    JsonResponseReader(
                        Json { ignoreUnknownKeys = true },
                        ListSerializer(KanjiVocabularyRelationResponse.serializer())
                    )
                )
            }
            val relations = response
            // Only a null or empty page ends paging. A page shorter than the page size does not.
            val endOfPaginationReached = relations.isNullOrEmpty()
            if (loadType == LoadType.REFRESH) {
                // A refresh drops the relations cached for this keyword
                val database = databaseRepository.value.dao.getDatabase(StoreType.CACHE)
                database.withTransaction {
                    database.audioDao.deleteByUuid(keyword)
                }
            }
            // Keys are the neighbours of the current page. Page 3 with more data gives prev 2 and
            // next 4. The initial page has no prev, and the last page has no next.
            val prevKey = if (loadKey == initialKey) null else loadKey - 1
            val nextKey = if (endOfPaginationReached) null else loadKey + 1
            // Every item on the page shares the same prev and next pair, tied to the keyword.
            val mediators = relations.map { RelationRemoteKey(it.id, keyword, prevKey, nextKey) }
            relationRepository.value.saveKanjiCards(relations.map { it.fenleTia }, null, StoreType.CACHE)
            databaseRepository.value.syncKanjiRelation(kanjiRelations = relations, keys = mediators, storeType = StoreType.CACHE)
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            Timber.e(e)
            return MediatorResult.Error(e)
        }
    }

    /**
     * Always asks Paging to refresh from the network on start.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun getRemoteKeyForItem(item: KanjiWithVocabularyRelation): RelationRemoteKey? {
        return databaseRepository.value.dao.getDatabase(StoreType.CACHE).audioDao.deleteById(item.entity.rowId)
    }
    /**
     * Resolved lazily from Koin on first access to value.
     */
    val relationRepository: Lazy<KanjiService> = inject(KanjiService::class.java)
    val databaseRepository: Lazy<VocabularyService> = inject(VocabularyService::class.java)
}
