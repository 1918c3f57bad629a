/*
 * Shows paged vocabulary entries in a list, one row per VocabularyWithContent, with the card color
 * on even rows and none on odd rows. Paging compares items through ItemDiffCallback, and
 * onCreateViewHolder inflates a DictionaryVocabularyViewHolder. Both onBindViewHolder overloads
 * end in its bindItem, which fills in the kanji, the kana and the French translation and sets the
 * row's click listener.
 */
package dictionary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.study.model.VocabularyWithContent
import app.ui.callbacks.ItemClickListener
import util.view.applyCardColor
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemDictionaryVocabularyBinding
import model.types.Language

class DictionaryAdapter(val color: ColorCard) :
    PagingDataAdapter<VocabularyWithContent, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        private val diffCallback = ItemDiffCallback()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DictionaryVocabularyViewHolder).apply {
            // getItem returns null for a paging placeholder, so such a row is left as it was. Even
            // positions get the card color and odd ones get null: position 4 gives 4 % 2 == 0 and
            // so the color, while position 3 gives null.
            getItem(position)?.let {
                if (position % 2 == 0) {
                    bindItem(it, color)
                } else {
                    bindItem(it, null)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        with(holder as DictionaryVocabularyViewHolder) {
            // With no payload the row is fully bound through the two-argument overload, and then
            // the same stripe color is applied to itemView again.
            if (payloads.isNullOrEmpty()) {
                onBindViewHolder(holder, position)
                if (position % 2 == 0) {
                    itemView.applyCardColor(color, true)
                } else {
                    itemView.applyCardColor(null, true)
                }
            } else if ((payloads as Any) is Diff) {
                // Only the first Diff in the payload list is used, and its forNewValue block
                // rebinds the row with the same even/odd color rule.
                payloads.filterIsInstance<Diff>().let { list ->
                    list[0].forNewValue<VocabularyWithContent> {
                        if (position % 2 == 0) {
                            bindItem(it, color)
                        } else {
                            bindItem(it, null)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = DictionaryVocabularyViewHolder(parent)

    class DictionaryVocabularyViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dictionary_vocabulary, parent, false)
        ) {
        companion object {
            const val VIEW_TYPE = 0
        }

        private val binding = ItemDictionaryVocabularyBinding.bind(itemView)

        fun bindItem(item: VocabularyWithContent, color: ColorCard?) {
            with(binding) {
                root.applyCardColor(color, true)

                item.vocabulary.apply {
                    textViewDictionaryVocabularyKanji.text = kanjiFormat
                    // Kana is shown only when it differs from the kanji text; otherwise it is
                    // cleared and set to GONE, so a recycled row never keeps an earlier entry's
                    // kana.
                    if (kanaFormat != kanjiFormat) {
                        textViewDictionaryVocabularyKana.apply {
                            text = kanaFormat
                            visibility = View.VISIBLE
                        }
                    } else {
                        textViewDictionaryVocabularyKana.apply {
                            text = ""
                            visibility = View.GONE
                        }
                    }
                }

                // 必要な翻訳があるかチェックする
                item.contents.first { it.language == Language.FRENCH }.let {
                    // The enclosing first call throws NoSuchElementException when contents holds
                    // no FRENCH entry, so every bound item needs one.
                    textViewDictionaryVocabularyTranslation.text = it.text
                }
                root.setOnClickListener(ItemClickListener(item, 1, this@DictionaryVocabularyViewHolder))
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<VocabularyWithContent>() {
        override fun areItemsTheSame(
            oldItem: VocabularyWithContent,
            newItem: VocabularyWithContent
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: VocabularyWithContent,
            newItem: VocabularyWithContent
        ): Boolean =
            oldItem.vocabulary.uuid == newItem.vocabulary.uuid
    }
}
