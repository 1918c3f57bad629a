/*
 * Binds a kanji list item into a picture-less card inflated from item_kanji_list_pictureless_cell.
 * Everything happens synchronously, after the base bind has set the click listener.
 */
package og

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.KanjiListItem
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemKanjiListPicturelessCellBinding

internal class KanjiListPicturelessCellViewHolder(parent: RecyclerView): KanjiViewHolder(
        LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_kanji_list_pictureless_cell, parent, false)
                as CardView
){

    // The adapter hands its parent as a ViewGroup; a RecyclerView is what it is.
    constructor(parent: ViewGroup) : this(parent as RecyclerView)

    // region Properties

    private val binding = ItemKanjiListPicturelessCellBinding.bind(itemView)

    // endregion

    // region Methods

    override fun bind(item: KanjiListItem) {
        super.bind(item)

        val resources = card.resources
        val kanji = item.kanji

        val colorRes = kanji.colorCard.resourceColor
        // setCardBackgroundColor takes a resolved colour int rather than a resource id, so the
        // resource is resolved here with no theme. The other holders instead pass the id to
        // setBackgroundResource on an inner frame.
        val color = resources.getColor(colorRes, null)

        binding.root.setCardBackgroundColor(color)
        binding.textViewKanjiListPricturelessCellKanji.text = kanji.kanji
    }

    // endregion
}
