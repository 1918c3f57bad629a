/*
 * Base holder for the kanji list layouts; it exposes the card and installs a per-item click
 * listener on bind.
 */
package og

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener
import app.model.KanjiListItem

abstract class KanjiViewHolder(
        card: CardView
) : RecyclerView.ViewHolder(card) {

    // region Properties

    val card: View = card

    // endregion

    // region Methods

    companion object {
        const val VIEW_TYPE = 0
    }

    open fun bind(item: KanjiListItem) {
        // The listener is rebuilt on each bind, so clicks refer to the current item.
        val listener = MultiActionClickListener(item, 2, this)

        card.setOnClickListener(listener)
    }

    // endregion
}
