/*
 * Joins a paging adapter and any load-state footer adapter into one ConcatAdapter by delegating to
 * withLoadStateFooterAdapter.
 */
package common

import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.window.withLoadStateFooterAdapter

fun <T : Any, VH : RecyclerView.ViewHolder> withFooter(
    adapter: PagingDataAdapter<T, VH>,
    footer: LoadStateAdapter<*>,
): ConcatAdapter = adapter.withLoadStateFooterAdapter(footer)
