/*
 * Shows a paged list of vocabulary rows for a kanji card. Paging supplies
 * KanjiWithVocabularyRelation items, and onBindViewHolder picks a background color from the row's
 * parity before handing each item to VocabularyViewHolder.bind. bind fills the kanji, kana, romaji
 * and French translation texts and sets a click that navigates to the vocabulary screen.
 * DiffCallback lets the pager match rows across page updates.
 */
package com.ralvevo.kanjiburger.ui.kanji.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import databinding.ItemKanjiCardVocabularyBinding
import extension.setColorIntoBackground
import model.types.Language
import app.study.model.KanjiWithVocabularyRelation
import java.util.Locale
import androidx.paging.PagingDataAdapter

class FenleTiaAdapter(
  private val color: ColorCard
) : PagingDataAdapter<KanjiWithVocabularyRelation, FenleTiaAdapter.VocabularyViewHolder>(
    diffCallback) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): VocabularyViewHolder = VocabularyViewHolder(parent)

  override fun onBindViewHolder(
    holder: VocabularyViewHolder,
    position: Int
  ) {
    // getItem returns null for a placeholder row whose data is not loaded yet; in that case
    // nothing is bound and the holder keeps whatever it showed before.
    val vocabularyWithContents = getItem(position)

    if (vocabularyWithContents != null) {
      // Only even rows take the card color.
      if (position % 2 == 0) {
        holder.bind(vocabularyWithContents, color)
      } else {
        holder.bind(vocabularyWithContents, null)
      }
    }
  }

  /**
   * Rows count as the same item when their vocabulary kanji text matches, and as unchanged when
   * their entity rowId matches. Two rows with the same kanji but a different rowId are therefore
   * rebound in place rather than moved.
   */
  private class DiffCallback : DiffUtil.ItemCallback<KanjiWithVocabularyRelation>() {
    override fun areItemsTheSame(oldItem: KanjiWithVocabularyRelation,
                                 newItem: KanjiWithVocabularyRelation): Boolean {
      return oldItem.vocabularyWithContent.vocabulary.kanjiFormat ==
          newItem.vocabularyWithContent.vocabulary.kanjiFormat
    }

    override fun areContentsTheSame(oldItem: KanjiWithVocabularyRelation,
                                    newItem: KanjiWithVocabularyRelation): Boolean {
      return oldItem.entity.rowId == newItem.entity.rowId
    }
  }

  class VocabularyViewHolder private constructor(
    private val binding: ItemKanjiCardVocabularyBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the row layout without attaching it to the parent, since RecyclerView attaches the
     * view itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemKanjiCardVocabularyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun bind(item: KanjiWithVocabularyRelation, card: ColorCard?) {
      // bind runs again whenever a holder is reused, so every field below is overwritten each
      // time, including the click listener.
      binding.root.setColorIntoBackground(card, animate = true)

      val (vocabulary, contents) = item.vocabularyWithContent

      binding.textViewFenleTiaVocabularyKanji.text = vocabulary.kanjiFormat
      binding.textViewFenleTiaVocabularyKana.text = vocabulary.kanaFormat

      with(vocabulary) {
        binding.textViewFenleTiaVocabularyRomaji.text = romajiFormat.lowercase()
      }

      // first throws NoSuchElementException when the contents hold no FRENCH entry, so every item
      // must carry a French translation.
      val translationEntity = contents.first { it.language == Language.FRENCH }
      val text = translationEntity.translation.lowercase()

      // Capitalizes only the first character of the lowercased text, e.g. "BONJOUR le MONDE"
      // becomes "bonjour le monde" and then "Bonjour le monde".
      binding.textViewFenleTiaVocabularyTranslation.text = text.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
      }

      binding.root.setOnClickListener {
        // The vocabulary uuid serves as the identifier.
        itemView.findNavController().navigate(
            FenleTiaFragmentDirections.ActionFenleTiaFragmentToVocabularyFragment(
                item.vocabularyWithContent.vocabulary.uuid))
      }
    }

    companion object {
      private const val DEFAULT_INDEX: Int = 0
    }
  }

  companion object {
    /**
     * A single shared callback instance serves every adapter, which works because DiffCallback
     * holds no state.
     */
    private val diffCallback = DiffCallback()
  }
}
