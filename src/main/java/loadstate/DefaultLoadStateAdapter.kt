package loadstate

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list footer that shows a progress bar while the next page loads.
 */
class DefaultLoadStateAdapter : LoadStateAdapter<DefaultLoadStateAdapter.LoaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoaderViewHolder(ProgressBar(parent.context))

    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {}

    class LoaderViewHolder(view: ProgressBar) : RecyclerView.ViewHolder(view)
}
