/*
 * Lays kana cells out in a RecyclerView from the adapter's own items list: each created holder
 * inflates one cell binding, and each bind hands it the item at its position. The adapter's
 * kanaType is read by every holder, and together with a cell's romaji it forms the navigation to
 * the card viewer.
 */
package kanagrid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.navigation.WritingBoardFragmentDirections
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.databinding.ItemWritingBoardKanaBinding
import navigation.navigateSafely

/**
 * The kana chart of [kanaType]. A cell opens the kana card viewer on its kana.
 */
class KanaGridAdapter(
    private val kanaType: KanaType
) : RecyclerView.Adapter<KanaGridAdapter.KanaGridViewHolder>() {

    /**
     * Filled by the caller; nothing here notifies the adapter of changes, so whoever edits the
     * list must.
     */
    val items = arrayListOf<KanaCharacter>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: KanaGridViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KanaGridViewHolder = KanaGridViewHolder(
        ItemWritingBoardKanaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Inner, so each holder can read the adapter's kanaType when a cell is tapped.
     */
    inner class KanaGridViewHolder(private val binding: ItemWritingBoardKanaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: KanaCharacter) {
            binding.textViewWritingBoardKana.text = item.kana
            binding.textViewWritingBoardKanaRomaji.text = item.romaji
            // A gap of the chart is left blank and opens nothing.
            binding.root.visibility = if (item.kana.isEmpty()) View.INVISIBLE else View.VISIBLE
            // Each bind replaces the listener, so a recycled cell opens the kana it now shows, not
            // one it showed before.
            binding.root.setOnClickListener {
                // Passes the tapped romaji on, for example "ka", so the viewer opens on that card.
                it.findNavController().navigateSafely(
                    WritingBoardFragmentDirections.actionWritingBoardFragmentToIxdaRixFragment(kanaType, item.romaji)
                )
            }
        }
    }
}
