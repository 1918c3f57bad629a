/*
 * Pages the kanji decomposition of a loaded word into the fragment's adapter. A remote mediator
 * fills the database that matches the item's store type, and the paging source reads that same
 * database by the word's uuid. collectLatest keeps running until the calling scope is cancelled,
 * and a newer PagingData replaces a submission still in progress.
 */
package app.ui.vocabulary

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import model.VocabularyResult

class OnDataLoadedAction(
    val fragment: VocabularyFragment,
    val item: VocabularyResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel
        val uuid = item.vocabulary.uuid
        val storeType = item.storeType
        val pageSize = VocabularyDecompositionRemoteMediator.PAGE_SIZE
        // The first load asks for four pages at once, and later loads ask for one page each.
        val pager = Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize * 4),
            remoteMediator = VocabularyDecompositionRemoteMediator(uuid, storeType),
            pagingSourceFactory = {
                vm.repository.dao.getDatabase(storeType).vocabularyDecompositionDao().pagingSource(uuid)
            }
        )
        pager.flow.collectLatest {
            fragment.decompositionAdapter.submitData(it)
        }
    }
}
