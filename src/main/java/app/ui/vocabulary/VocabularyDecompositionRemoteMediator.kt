package app.ui.vocabulary

import app.api.requests.JsonResponseReaderA as JsonResponseReader
import c4.u_2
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
import z3.c0_2
import z3.v1_2
import z3.w1_2

class VocabularyDecompositionRemoteMediator(val keyword: String, val storeType: StoreType) : AppRemoteMediator<RelationRemoteKey, KanjiWithVocabularyRelation>(Companion) {
    companion object : AppRemoteMediator.Config(1, 20)
    /**
     * The empty resource list becomes null, so no withResource pairs are sent; only French is
     * requested.
     */
    val filter = QueryFilter(
        withResource = arrayListOf<CardKind>().run { if (this.isEmpty()) null else this },
        withLanguage = arrayListOf<Language>().apply { add(Language.FRENCH) }.run { if (this.isEmpty()) null else this },
        withAllResource = true,
        withContent = true
    )

    override suspend fun b(loadType: c0_2, state: v1_2<Int, KanjiWithVocabularyRelation>): w1_2.b_2 {
        // Local content is never loaded from the remote API
        if (storeType == StoreType.LOCAL) return w1_2.b_2.b_3(true)
        val loadKey = getPageNumber(loadType, state)
        // A non-Int key is an already finished result and is returned as is.
        if(loadKey !is Int) return loadKey as w1_2.b_2.b_3
        return try {
            val response = withContext(Dispatchers.IO) {
                // Unknown JSON keys are ignored, so extra response fields do not fail decoding.
                Fuel.request(RelationRequest.Vocabulary(keyword, loadKey, state.c.a, filter)).await(
                    JsonResponseReader(
                        Json { ignoreUnknownKeys = true },
                        ListSerializer(KanjiVocabularyRelationResponse.serializer())
                    )
                )
            }
            val relations = response.g
            // A null or empty page ends pagination.
            val endOfPaginationReached = relations.isNullOrEmpty()
            if (loadType == c0_2.REFRESH) {
                // A refresh drops the relations cached for this keyword
                val database = databaseRepository.value.dao.getDatabase(StoreType.CACHE)
                u_2.b(database) {
                    database.audioDao.clearByKeyword(keyword)
                }
            }
            // For page 3 the keys are prev 2 and next 4; the starting page has no prev key, and
            // the last page has no next key.
            val prevKey = if (loadKey == startingPageIndex) null else loadKey - 1
            val nextKey = if (endOfPaginationReached) null else loadKey + 1
            // Every relation on a page stores the same prev and next keys under its own id.
            val mediators = relations!!.map { RelationRemoteKey(it.id, keyword, prevKey, nextKey) }
            // Cards are cached before the relations and keys are synced.
            relationRepository.value.saveKanjiCards(relations.map { it.fenleTia }, null, StoreType.CACHE)
            databaseRepository.value.syncKanjiRelation(relations = relations, keys = mediators, storeType = StoreType.CACHE)
            w1_2.b_2.b_3(endOfPaginationReached)
        } catch (e: Exception) {
            kj.a_2.a.c(e)
            return w1_2.b_2.a_2(e)
        }
    }

    override fun a(): w1_2.a_2 {
        // The first load always refreshes from the remote API.
        return w1_2.a_2.LAUNCH_INITIAL_REFRESH
    }

    /**
     * Keys are read only from the cache database, where this mediator writes them.
     */
    override suspend fun getRemoteKeyForItem(item: KanjiWithVocabularyRelation): RelationRemoteKey? {
        return databaseRepository.value.dao.getDatabase(StoreType.CACHE).audioDao.getRemoteKeyById(item.entity.id)
    }
    /**
     * Koin resolves these on first access, not at construction.
     */
    val relationRepository: Lazy<KanjiService> = inject(KanjiService::class.java)
    val databaseRepository: Lazy<VocabularyService> = inject(VocabularyService::class.java)
}
