/*
 * Loads kanji–difficulty relations page by page from a remote statistics API into the cache store,
 * for the Paging library. `initialize` requests a refresh at start-up. `load` stops at once for
 * the local store. Otherwise it takes either a finished result or a page number from
 * `getKeyPageData`, fetches that page off the main thread and clears the cached page on refresh.
 * It then builds one remote key per relation and saves the relations together with their keys.
 * `getRemoteKeyForItem` reads those saved keys back from the cache database by row id.
 */
package app.kanji.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import org.koin.java.KoinJavaComponent.inject
import app.offline.KanjiService
import app.paging.AppRemoteMediator
import app.remotekeys.KanjiDifficultyRelationRemoteKeys
import app.repository.GrammarLocalRepository
import app.search.filter.QueryFilter
import app.study.model.KanjiWithContentDifficultyRelation
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.types.Language
import timber.log.Timber

/**
 * KanjiRemoteMediator inserts kanji and their difficulty according to API request.
 */
@OptIn(ExperimentalPagingApi::class)
internal class KanjiRemoteMediator constructor(private val difficulty: Difficulty, private val storeType: StoreType) :
    AppRemoteMediator<KanjiDifficultyRelationRemoteKeys, KanjiWithContentDifficultyRelation>(Companion) {

    /* Dependencies. */

    private val database: KanjiService by inject<KanjiService>(KanjiService::class.java)
    /**
     * Used only to read the cache store's difficulty rows, which turn each fetched relation's
     * difficulty code into a row id.
     */
    private val repository: GrammarLocalRepository by inject<GrammarLocalRepository>(GrammarLocalRepository::class.java)

    /* Paging settings */

    companion object : AppRemoteMediator.PagingSettings(0)

    /* Query filter parameters. */

    private val pagingConfig: QueryFilter = QueryFilter(onlyPublished = true, withContent = true, withPronunciation = true, withResource = null, withAllResource = false, withLanguage = arrayListOf(Language.FRENCH))

    /* Methods. */

    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, KanjiWithContentDifficultyRelation>): MediatorResult {

        // The local store has nothing remote to fetch, so this reports the end of pagination and
        // Paging reads only stored rows.
        if(storeType == StoreType.LOCAL) return MediatorResult.Success(endOfPaginationReached = true)

        // `getKeyPageData` yields either a ready `Success`, which is returned as it is, or the
        // page number to request.
        return when (val pageKey = getKeyPageData(loadType, state)) {
            is MediatorResult.Success -> pageKey
            else -> {
                val page = pageKey as Int
                try {

                    // This `when` has only an `else` branch, so it simply binds the response. The
                    // network call runs on `Dispatchers.IO`.
                    when (val response = withContext(Dispatchers.IO) {
                        database.statisticsApi.getKanjiDifficultyRelations(difficulty, page, state.config.pageSize, pagingConfig)
                    }) {
                        else -> {

                            // The list sits in the response's third component, and a null or empty
                            // list ends pagination.
                            val pagingList = response.third
                            val endOfPaginationReached = pagingList.isNullOrEmpty()

                            // Clear the cache if it's a refresh action.
                            if (loadType == LoadType.REFRESH) {
                                // A refresh wipes this difficulty's cached page before the insert,
                                // so rows from an earlier listing do not linger.
                                database.storeDatabases.clearPage(difficulty, StoreType.CACHE)
                            }
                            // For example, page 3 gives a `prevKey` of 2 and, if items came back,
                            // a `nextKey` of 4.
                            val prevKey = if (page == pageSize) null else page - 1
                            val nextKey = if (endOfPaginationReached) null else page + 1
                            // Loaded once per page. If no row matches an entity's code, `first`
                            // throws, and the catch below turns that into an error result.
                            val databases = repository.getDatabase(StoreType.CACHE).difficultyDao().getAll()

                            // Get entities, parse them and insert all.
                            val remoteKeys = pagingList.map { entity ->

                                KanjiDifficultyRelationRemoteKeys(
                                    identifier = entity.id,
                                    kanjiIdentifier = entity.fenleTia.kanji,
                                    difficultyIdentifier = databases.first { it.uniqueCode == entity.difficulty.toValue() }.rowId.toInt(),
                                    prevKey = prevKey,
                                    nextKey = nextKey
                                )
                            }

                            // Save the relations with their remote keys.
                            database.saveDifficultyRelations(pagingList, remoteKeys, StoreType.CACHE)

                            // Return the results.
                            MediatorResult.Success(endOfPaginationReached)
                        }
                    }
                } catch (e: Exception) {

                    // Any failure, whether from the network, the lookup or the save, is logged and
                    // returned as `MediatorResult.Error` rather than thrown.
                    Timber.e(e)
                    MediatorResult.Error(e)
                }
            }
        }
    }

    override suspend fun getRemoteKeyForItem(item: KanjiWithContentDifficultyRelation): KanjiDifficultyRelationRemoteKeys? {

        // Returns the key saved by `load`, or null if this item's row id has none in the cache.
        return database.storeDatabases
            .getDatabase(StoreType.CACHE)
            .remoteKeysDao()
            .getByRowId(item.entity.rowId)
    }
}
