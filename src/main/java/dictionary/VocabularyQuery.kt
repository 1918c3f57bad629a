package dictionary

import androidx.paging.PagingSource
import app.study.model.VocabularyIndexWithContentRelation
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The dictionary's paging source: online, the hits stored for the query; offline, the vocabulary
 * packs' words whose forms or translation hold the query (every word for no query).
 */
class VocabularyQuery(
    val viewModel: DictionaryViewModel,
    val query: String?,
    val storeType: StoreType
) : () -> PagingSource<Int, VocabularyIndexWithContentRelation> {

    override fun invoke(): PagingSource<Int, VocabularyIndexWithContentRelation> {
        val dao = viewModel.service.dao.getDatabase(storeType).tagDao()
        return when {
            storeType == StoreType.CACHE -> dao.getCardById(query ?: "").also { source ->
                cachePages.add(source)
                source.registerInvalidatedCallback { cachePages.remove(source) }
            }
            query == null -> dao.getDao()
            else -> dao.getSubDao("%$query%")
        }
    }

    companion object {
        private val cachePages = CopyOnWriteArrayList<PagingSource<*, *>>()

        /**
         * Reloads the cache pages once the mediator has stored a search's first page. Room 2.8
         * starts a page's table observer after the page is built, so a write that lands first
         * would otherwise leave the page empty.
         */
        fun reloadCachePages() = cachePages.forEach { it.invalidate() }
    }
}
