/*
 * RecyclerView adapter for a word's example sentences. Callers fill the public items list
 * directly, and nothing in this class signals changes to it. Each holder inflates the sample
 * layout and binds the Japanese, romaji and translated text of one sample. The background
 * alternates: even positions get no colour card and odd positions get the adapter's colour.
 */
package app.ui.vocabulary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemVocabularySampleBinding
import extensions.setColorCard
import media.SoundSource
import model.VocabularySample

class VocabularySampleAdapter(
    private val color: ColorCard,
    private val listener: (SoundSource) -> Unit
) : RecyclerView.Adapter<VocabularySampleAdapter.SampleViewHolder>() {

    val items = arrayListOf<VocabularySample>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SampleViewHolder, position: Int) {
        // Odd rows are tinted with the card colour
        if (position % 2 == 0)
            // Positions 0 and 2 pass null here, while positions 1 and 3 pass the adapter's colour.
            holder.bind(items[position], null)
        else
            holder.bind(items[position], color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleViewHolder {
        return SampleViewHolder(parent)
    }

    class SampleViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vocabulary_sample, parent, false)
        ) {

        // Throws if any required view is missing from the layout
        private val binding = ItemVocabularySampleBinding.bind(itemView)

        /**
         * These views are looked up once per holder, so bind reuses them for every row it shows.
         */
        private val japanese = binding.textViewVocabularySampleJapanese
        private val romaji = binding.textViewVocabularySampleRomaji
        private val translation = binding.textViewVocabularySampleTranslation

        fun bind(item: VocabularySample, colorCard: ColorCard?) {
            itemView.setColorCard(colorCard, true)
            japanese.text = item.sample.japaneseSample
            // Romaji is shown in lower case whatever case it is stored in.
            romaji.text = item.sample.romajiSample.lowercase()
            translation.text = item.sample.translatedSample
            // This is set last in bind, so the row ends up not clickable after the colour card is
            // applied.
            itemView.isClickable = false
        }
    }
}
