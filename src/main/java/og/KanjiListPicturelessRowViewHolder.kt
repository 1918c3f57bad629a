/*
 * Binds a kanji list item into a picture-less row inflated from item_kanji_list_pictureless_row.
 * It shows the kanji, its card colour and its translation synchronously, after the base bind has
 * set the click listener.
 */
package og

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.KanjiListItem
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemKanjiListPicturelessRowBinding
import java.util.Locale

internal class KanjiListPicturelessRowViewHolder(parent: RecyclerView) : KanjiViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_kanji_list_pictureless_row, parent, false)
                as CardView
){

    // The adapter hands its parent as a ViewGroup; a RecyclerView is what it is.
    constructor(parent: ViewGroup) : this(parent as RecyclerView)

    // region Properties

    private val binding = ItemKanjiListPicturelessRowBinding.bind(itemView)

    // endregion

    // region Methods

    override fun bind(item: KanjiListItem) {
        super.bind(item)

        val kanji = item.kanji

        binding.frameLayoutKanjiListPricturelessRowCard.setBackgroundResource(kanji.colorCard.resourceColor)
        binding.textViewKanjiListPricturelessRowKanji.text = kanji.kanji
        // Normalises the translation to sentence case: "GREAT Mountain" is lowercased to "great
        // mountain", then its first char is title-cased to give "Great mountain". Locale.ROOT
        // keeps the result independent of the device locale.
        binding.textViewKanjiListPricturelessRowTranslation.text = item.translation.text
                .lowercase(Locale.ROOT)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }

    // endregion
}
