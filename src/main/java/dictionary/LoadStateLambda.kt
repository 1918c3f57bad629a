/*
 * Sets the list, the loading animation and the retry button from one refresh state, chosen by the
 * fragment's store type: the source refresh for LOCAL and the remote mediator refresh for CACHE.
 * For each non-null state exactly one of the three views is visible.
 */
package dictionary

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment

class LoadStateLambda(private val fragment: DictionaryFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        when (fragment.storeType) {
            StoreType.LOCAL -> {
                with(fragment.binding) {
                    with(loadState.source.refresh) {
                        recyclerViewDictionaryList.isVisible = this is LoadState.NotLoading
                        lottieAnimationViewDictionaryLoader.isVisible =
                            this is LoadState.Loading
                        retryButtonDictionaryList.isVisible = this is LoadState.Error
                    }
                }
            }
            StoreType.CACHE -> {
                with(fragment.binding) {
                    // mediator is null when no remote mediator is attached; then all three checks
                    // are false and every view is hidden.
                    with(loadState.mediator?.refresh) {
                        recyclerViewDictionaryList.isVisible = this is LoadState.NotLoading
                        lottieAnimationViewDictionaryLoader.isVisible =
                            this is LoadState.Loading
                        retryButtonDictionaryList.isVisible = this is LoadState.Error
                    }
                }
            }
        }
    }
}
