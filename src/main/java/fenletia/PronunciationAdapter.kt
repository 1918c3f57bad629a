/*
 * Binds each KanjiPronunciationPayload in pronunciations to one inflated row showing its kana,
 * romaji and translation. Callers fill the list directly and must notify the adapter themselves,
 * since nothing here does.
 */
package fenletia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.MediaSource
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import extension.setColorIntoBackground
import model.KanjiPronunciationPayload

/**
 * The pronunciations of the kanji card; a tap on one with a sound hands its source to [onPlay].
 * Even rows take the card colour, like the vocabulary rows.
 */
class PronunciationAdapter(
    private val color: ColorCard,
    private val onPlay: (MediaSource) -> Unit
) : RecyclerView.Adapter<PronunciationAdapter.PronunciationViewHolder>() {

    val pronunciations = ArrayList<KanjiPronunciationPayload>()

    override fun getItemCount(): Int = pronunciations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PronunciationViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_kanji_card_pronunciation, parent, false)
    )

    override fun onBindViewHolder(holder: PronunciationViewHolder, position: Int) {
        val item = pronunciations[position]
        // The background is set or cleared on every bind. Recycled rows move between even and odd
        // positions, so odd rows are reset with null. Positions 0, 2 and 4 get color.
        holder.itemView.setColorIntoBackground(if (position % 2 == 0) color else null, animate = false)
        holder.kana.text = item.pronunciation.kana
        holder.romaji.text = item.pronunciation.romaji
        // Without content the text is set to null, which clears what a recycled row showed before.
        holder.translation.text = item.content?.translation
        // Replaced on each bind, so a recycled row plays its current item's sound; with no sound a
        // tap does nothing.
        holder.itemView.setOnClickListener { item.sound?.let(onPlay) }
    }

    class PronunciationViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val kana: TextView = view.findViewById(R.id.textView_fenle_tia_pronunciation_kana)
        val romaji: TextView = view.findViewById(R.id.textView_fenle_tia_pronunciation_romaji)
        val translation: TextView = view.findViewById(R.id.textView_fenle_tia_pronunciation_translation)
    }
}
