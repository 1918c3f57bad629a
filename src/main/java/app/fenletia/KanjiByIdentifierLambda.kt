/*
 * Builds the PagingSource factory for the vocabulary pager. Each invocation asks the card DAO of
 * the given store's database for a fresh PagingSource of the kanji's detail.
 */
package app.fenletia

import androidx.paging.PagingSource
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import app.study.model.KanjiWithVocabularyRelation

internal class KanjiByIdentifierLambda(
    private val viewModel: FenleTiaViewModel,
    private val kanjiIdentifier: String,
    private val storeType: StoreType
): () -> PagingSource<Int, KanjiWithVocabularyRelation> {

    override fun invoke(): PagingSource<Int, KanjiWithVocabularyRelation> {
        return viewModel.kanjiRepository.storeDatabases.getDatabase(storeType).cardDao().getDetail(kanjiIdentifier)
    }
}
