/*
 * Scrolls the dictionary list to the top when the adapter's refresh state changes to NotLoading.
 * The invoke operator wraps initSearch as a block that can be launched. initSearch collects the
 * adapter's load states and drops each one whose refresh state equals the previous one. It hands
 * the rest to FilterCollector, which forwards only NotLoading refreshes to ScrollToTopCollector.
 */
package dictionary

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

object InitSearchCoroutine {
    /** The fragment's launch block: [initSearch] for [fragment]. */
    operator fun invoke(fragment: DictionaryFragment): suspend CoroutineScope.() -> Unit = { initSearch(fragment) }

    suspend fun initSearch(fragment: DictionaryFragment) {
        fragment.adapter
            .loadStateFlow
            .distinctUntilChangedBy(LoadStateSourceLambda)
            .collect(FilterCollector(ScrollToTopCollector(fragment)))
    }

    object LoadStateSourceLambda : (CombinedLoadStates) -> LoadState {
        override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.refresh
    }

    class ScrollToTopCollector(private val fragment: DictionaryFragment) :
        FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) {
            fragment.binding.recyclerViewDictionaryList.scrollToPosition(0)
        }
    }

    /** Passes on the load states whose refresh has finished. */
    class FilterCollector(private val downstream: FlowCollector<CombinedLoadStates>) :
        FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) {
            if (value.refresh is LoadState.NotLoading) downstream.emit(value)
        }
    }
}
