/*
 * Shows a loader cell at the edge of a paging list; its Lottie animation is visible only while a
 * load is running. Each holder inflates the loader layout and builds the view binding by hand from
 * the root CardView and the animation view.
 */
package app.kanji.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ralvevo.kanjiburger.databinding.ItemKanjiListLoaderCellBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralvevo.kanjiburger.R

class KanjiLoadStateAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val loaderViewHolder = holder as LoaderViewHolder
        // Any state other than Loading, errors included, hides the animation.
        loaderViewHolder.binding.lottieAnimationViewKanjiListCellLoader.visibility = if (this.loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        return LoaderViewHolder(parent)
    }

    inner class LoaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_kanji_list_loader_cell, parent, false)
    ) {

        val binding: ItemKanjiListLoaderCellBinding

        init {
            // The layout's root must be a CardView, or this cast throws ClassCastException.
            val cardView = itemView as CardView
            // If the animation view is missing from the layout, this fails at once with a
            // NullPointerException that names the missing id.
            val loader = ViewBindings.findChildViewById<LottieAnimationView>(itemView, R.id.lottieAnimationView_kanji_list_cell_loader)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.lottieAnimationView_kanji_list_cell_loader))
            binding = ItemKanjiListLoaderCellBinding(cardView, loader)
        }
    }
}
