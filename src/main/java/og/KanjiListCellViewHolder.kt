/*
 * Binds a kanji list item into a picture card inflated from item_kanji_list_cell. The base bind
 * sets the click listener first. A coroutine on the main thread then asks imageGetter for the
 * image's Uri, hands it to ImageLoader, and fills in the background colour and the kanji text.
 * Each bind cancels the previous job, so a recycled holder stops waiting on an earlier item's
 * image.
 */
package og

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.image.ImageRequest
import app.model.KanjiListItem
import com.bumptech.glide.RequestBuilder
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.databinding.ItemKanjiListCellBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class KanjiListCellViewHolder(
        parent: RecyclerView,
        private val imageGetter: suspend (String, StoreType) -> Uri?
) : KanjiViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_kanji_list_cell, parent, false)
                as CardView
) {

    // The adapter hands its parent as a ViewGroup; a RecyclerView is what it is.
    constructor(parent: ViewGroup, imageGetter: suspend (String, StoreType) -> Uri?) : this(parent as RecyclerView, imageGetter)

    // region Properties

    private val binding = ItemKanjiListCellBinding.bind(itemView)

    // The pending lookup; a rebind cancels it, so an older item never lands in this holder.
    private var imageJob: Job? = null

    // endregion

    // region Methods

    override fun bind(item: KanjiListItem) {
        super.bind(item)

        // This runs before anything else, even when the new item has no image, so a lookup still
        // pending for the previously bound item is cancelled either way.
        imageJob?.cancel()
        item.image?.also { image ->
            imageJob = GlobalScope.launch(Dispatchers.Main) {
                // Suspends until imageGetter resolves the image name for the item's store type.
                val uri = imageGetter.invoke(image, item.storeType)

                val request = ImageLoader.getInstance()
                        .with(itemView.context)
                        .requests
                        .load(uri) as ImageRequest

                (request.toRequestBuilder() as RequestBuilder<*>)
                        .into(binding.imageViewKanjiListCellCard)

                binding.frameLayoutKanjiListCellCard.setBackgroundResource(item.kanji.colorCard.resourceColor)
                binding.textViewKanjiListCellKanji.text = item.kanji.kanji
            }
        }
    }

    // endregion
}
