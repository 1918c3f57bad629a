/*
 * Loads a kanji's vocabulary relations page by page from the statistics API into the CACHE store.
 * Each load gets a page number from getKeyPageData and fetches that page with a French
 * content-and-resource filter. On REFRESH it clears the cached relations. It then saves the
 * vocabularies, followed by the relations with their remote keys. Cards from the LOCAL store make
 * no network request.
 */
package app.fenletia

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import app.search.filter.QueryFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.types.Language
import app.paging.AppRemoteMediator
import org.koin.java.KoinJavaComponent.inject
import app.study.model.KanjiWithVocabularyRelation
import app.remotekeys.KanjiToVocabularyRelationRemoteKeys as KanjiVocabularyRelationRemoteKeys
import app.offline.KanjiService
import app.offline.VocabularyService
import timber.log.Timber

@ExperimentalPagingApi
class KanjiVocabularyRemoteMediator(
    private val kanjiIdentifier: String,
    private val storeType: StoreType,
)  : AppRemoteMediator<KanjiVocabularyRelationRemoteKeys, KanjiWithVocabularyRelation>(Companion){

    /**
     * Both services are resolved lazily from Koin on first use.
     */
    private val kanjiRepository : KanjiService by inject(KanjiService::class.java)

    private val vocabularyRepository : VocabularyService by inject(VocabularyService::class.java)

    private val searchFilter = QueryFilter(
        withContent = true,
        withAllResource = true,
        withLanguage = listOf(Language.FRENCH)
    )

    companion object: AppRemoteMediator.PagingSettings(1, 20)

    override suspend fun initialize(): InitializeAction {
        // Asks for a refresh each time a pager starts, so cached relations for a non-LOCAL card
        // are fetched again.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, KanjiWithVocabularyRelation>
    ): MediatorResult {

        // For the LOCAL store no request is made, and pagination is reported as finished at once.
        if(storeType == StoreType.LOCAL) return MediatorResult.Success(true)

        // getKeyPageData returns either a ready MediatorResult.Success, which ends this load as it
        // is, or the page number to fetch.
        val page: Int = when (val pageKeyData = getKeyPageData(loadType, state)) {
            /// State == Success
            is MediatorResult.Success -> {
                return pageKeyData
            }
            else -> {
                pageKeyData as Int
            }
        }

        return try {

            val apiResponse = withContext(Dispatchers.IO){
                kanjiRepository.statisticsApi.getKanjiVocabularyRelations(
                    kanjiIdentifier,
                    page,
                    state.config.pageSize,
                    searchFilter
                )
            }

            val relationResponses : List<KanjiVocabularyRelationResponse> = apiResponse.third

            val isEndOfList = relationResponses.isNullOrEmpty()

            if(loadType == LoadType.REFRESH){
                // Clearing happens only after a successful response, so a failed refresh leaves
                // the old cached relations in place.
                kanjiRepository.storeDatabases.clearVocabularyRelation(kanjiIdentifier,StoreType.CACHE)
            }


            // All keys in a page share the same neighbours. For page 3 with results, prevKey is 2
            // and nextKey is 4. An empty page 3 gets a null nextKey, and the initial page gets a
            // null prevKey.
            val prevKey = if (page == initialKey) null else page - 1
            val nextKey = if (isEndOfList)  null else page + 1

            val remoteKeys = relationResponses.map {
                KanjiVocabularyRelationRemoteKeys(
                    identifier = it.id,
                    kanjiIdentifier = kanjiIdentifier,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }

            vocabularyRepository.saveVocabularies(
                relationResponses.map { it.vocabulary },
                null,
                StoreType.CACHE
            )

            kanjiRepository.saveDifficultyRelations(
                relationResponses,
                remoteKeys,
                storeType = StoreType.CACHE
            )

            MediatorResult.Success(endOfPaginationReached = isEndOfList)

        } catch (e: Exception) {
            // Any exception from the request or the saves is logged and returned to Paging as an
            // error result.
            Timber.e(e)
            MediatorResult.Error(e)
        }


    }

    override suspend fun getRemoteKeyForItem(
        item: KanjiWithVocabularyRelation
    ): KanjiVocabularyRelationRemoteKeys? {
        return kanjiRepository.storeDatabases
            .getDatabase(StoreType.CACHE)
            .grammarDao()
            .getByRowId(item.entity.rowId)

    }
}
