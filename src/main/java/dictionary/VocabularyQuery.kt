package dictionary

import androidx.paging.PagingSource
import app.study.model.VocabularyIndexWithContentRelation
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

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
            storeType == StoreType.CACHE -> dao.getCardById(query ?: "")
            query == null -> dao.getDao()
            else -> dao.getSubDao("%$query%")
        }
    }
}
