/*
 * Binds a kanji list item into a picture row inflated from item_kanji_list_row. After the base
 * bind sets the click listener, a main-thread coroutine asks imageGetter for the Uri and loads it
 * through ImageLoader into the row's image view. The same coroutine then sets the background
 * colour, the kanji and the translation text. A rebind cancels the pending job first, so only the
 * latest item's job stays active.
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
import com.ralvevo.kanjiburger.databinding.ItemKanjiListRowBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class KanjiListRowViewHolder(
        parent: RecyclerView,
        private val imageGetter: suspend (String, StoreType) -> Uri?
) : KanjiViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_kanji_list_row, parent, false)
                as CardView
) {

    // The adapter hands its parent as a ViewGroup; a RecyclerView is what it is.
    constructor(parent: ViewGroup, imageGetter: suspend (String, StoreType) -> Uri?) : this(parent as RecyclerView, imageGetter)

    // region Properties

    private val binding = ItemKanjiListRowBinding.bind(itemView)

    // The pending lookup; a rebind cancels it, so an older item never lands in this holder.
    private var imageJob: Job? = null

    // endregion

    // region Methods

    override fun bind(item: KanjiListItem) {
        super.bind(item)

        // This runs even when the new item has no image, so a lookup pending for the previously
        // bound item is cancelled either way.
        imageJob?.cancel()
        item.image?.also { cardImage ->
            imageJob = GlobalScope.launch(Dispatchers.Main) {
                val uri = imageGetter.invoke(cardImage, item.storeType)

                // The loader's request is cast to ImageRequest, and its builder to a Glide
                // RequestBuilder, so that into() can target the ImageView.
                val request = ImageLoader.getInstance()
                        .with(itemView.context)
                        .requests
                        .load(uri) as ImageRequest

                (request.toRequestBuilder() as RequestBuilder<*>)
                        .into(binding.imageViewKanjiListRowCard)

                binding.frameLayoutKanjiListRowCard.setBackgroundResource(item.kanji.colorCard.resourceColor)
                binding.textViewKanjiListRowKanji.text = item.kanji.kanji
                // Uses the same sentence-case rule as the picture-less row, so "WATER" becomes
                // "Water".
                binding.textViewKanjiListRowTranslation.text = item.translation.text
                        .lowercase(Locale.ROOT)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            }
        }
    }

    // endregion
}
