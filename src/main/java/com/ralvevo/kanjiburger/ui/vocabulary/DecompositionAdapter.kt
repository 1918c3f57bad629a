/*
 * Pages KanjiDecomposition items into rows that are bare TextViews made in code, with no layout
 * file; DiffCallback lets the paging adapter match rows across updates.
 */
package com.ralvevo.kanjiburger.ui.vocabulary

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import model.KanjiDecomposition
import model.types.Language

/** The kanji a vocabulary is written with, one row each (kanji and its French translation); a tap hands the row to [onClick]. */
class DecompositionAdapter(private val onClick: (KanjiDecomposition) -> Unit) :
    PagingDataAdapter<KanjiDecomposition, DecompositionAdapter.DecompositionViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DecompositionViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: DecompositionViewHolder, position: Int) {
        // getItem gives null for a placeholder position that is not loaded yet, and the let then
        // skips binding.
        getItem(position)?.let { item ->
            val translation = item.cardWithContent.contentCollection.firstOrNull { it.language == Language.FRENCH }?.translation
            // listOfNotNull drops a missing translation. Kanji K with translation T shows "K  T",
            // with two spaces between them, and K shows alone when there is no French entry.
            holder.text.text = listOfNotNull(item.cardWithContent.card.kanji, translation).joinToString("  ")
            holder.text.setOnClickListener { onClick(item) }
        }
    }

    class DecompositionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    object DiffCallback : DiffUtil.ItemCallback<KanjiDecomposition>() {
        /**
         * Rows match by the entity's rowId, while areContentsTheSame compares whole items with
         * equals to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: KanjiDecomposition, newItem: KanjiDecomposition) = oldItem.entity.rowId == newItem.entity.rowId
        override fun areContentsTheSame(oldItem: KanjiDecomposition, newItem: KanjiDecomposition) = oldItem == newItem
    }
}
