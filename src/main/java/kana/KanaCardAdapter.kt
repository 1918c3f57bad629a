/*
 * Shows a list of kana and romaji pairs in one colour. ListAdapter diffs each submitted list on a
 * background thread, and every bound card is repainted with the adapter's colour.
 */
package kana

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemWritingBoardKanaBinding
import util.ViewUtils

/**
 * Kana combination cards, each painted in [color].
 */
class KanaCardAdapter(
    private val color: ColorCard
) : ListAdapter<KanaPair, KanaCardAdapter.KanaCardViewHolder>(DIFF) {

    override fun onBindViewHolder(holder: KanaCardViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaCardViewHolder = KanaCardViewHolder(
        ItemWritingBoardKanaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class KanaCardViewHolder(private val binding: ItemWritingBoardKanaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: KanaPair) {
            // A recycled view may still show another state, so the colour is reapplied on every
            // bind, without animation.
            ViewUtils.applyColorCard(binding.root, color, false)
            binding.textViewWritingBoardKana.text = item.kana
            binding.textViewWritingBoardKanaRomaji.text = item.romaji
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<KanaPair>() {
            // Identity is the kana alone: two pairs with the same kana count as one item, and a
            // romaji change shows as a content change.
            override fun areItemsTheSame(oldItem: KanaPair, newItem: KanaPair) = oldItem.kana == newItem.kana
            override fun areContentsTheSame(oldItem: KanaPair, newItem: KanaPair) = oldItem == newItem
        }
    }
}
