package fenletia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row showing a kanji card, as ItemClickListener's kind 3 reads it: a tap hands the row's
 * content to [onCardClick]. No screen of this build binds such a row.
 */
abstract class FenleTiaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val onCardClick: (Any) -> Unit
}
