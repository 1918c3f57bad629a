/*
 * Joins a paging adapter and a load-state footer into one ConcatAdapter, with a load-state
 * listener keeping the footer's state in step.
 */
package app.ui.window

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withLoadStateFooterAdapter(
    footer: LoadStateAdapter<*>,
): ConcatAdapter {
    addLoadStateListener { loadStates ->
        val refresh = loadStates.refresh

        // Once the refresh is no longer loading, the footer follows the append state.
        val state = when (refresh) {
            is LoadState.NotLoading -> loadStates.append
            else -> refresh
        }

        // While refresh is Loading or Error the footer shows it; for example, refresh Error shows
        // Error even when append is NotLoading.
        footer.loadState = state
    }
    return ConcatAdapter(this, footer)
}

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withFooter(
    footer: LoadStateAdapter<*>,
): ConcatAdapter = withLoadStateFooterAdapter(footer)
