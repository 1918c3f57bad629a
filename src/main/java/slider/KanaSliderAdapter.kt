/*
 * Callers fill items with the label strings and then notify the adapter. Each bound label reports
 * a tap through whichever listener is set at tap time.
 */
package slider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R

/**
 * The romaji labels under the kana pager; a tap hands the label's position to [listener].
 */
class KanaSliderAdapter : RecyclerView.Adapter<KanaSliderAdapter.LabelViewHolder>() {

    val items = ArrayList<String>()

    var listener: ((Int) -> Unit)? = null

    class LabelViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LabelViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_kana_slider, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.textView.text = items[position]
        /**
         * The position is read at tap time, not at bind, so it follows moved rows. A detached
         * holder gives RecyclerView.NO_POSITION (-1), and a null listener ignores the tap.
         */
        holder.textView.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
