/*
 * Shows a list of DiacriticRow items, one inflated row each. setRows replaces the whole list and
 * refreshes every row. Each view holder writes the base and marked kana with their romaji and
 * paints the divider with the colour given at construction.
 */
package diacritic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemWritingBoardDiacriticBinding
import util.ViewUtils

/**
 * One table of the diacritics page; [dividerColor] paints the bar between the two forms.
 */
class DiacriticRowAdapter(
    private val dividerColor: ColorCard
) : RecyclerView.Adapter<DiacriticRowAdapter.DiacriticRowViewHolder>() {

    /**
     * The adapter's own list; setRows clears and refills it, so later changes to the list passed
     * in are not seen.
     */
    private val rows = arrayListOf<DiacriticRow>()

    fun setRows(rows: List<DiacriticRow>) {
        this.rows.clear()
        this.rows.addAll(rows)
        // Refreshes everything, with no per-item animation, since old and new rows are never
        // compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: DiacriticRowViewHolder, position: Int) = holder.bind(rows[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiacriticRowViewHolder = DiacriticRowViewHolder(
        ItemWritingBoardDiacriticBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class DiacriticRowViewHolder(private val binding: ItemWritingBoardDiacriticBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: DiacriticRow) {
            binding.textViewWritingBoardDiacriticBaseKana.text = row.kana
            binding.textViewWritingBoardDiacriticBaseRomaji.text = row.romaji
            // Painted on every bind, so a recycled row always carries this adapter's colour.
            ViewUtils.applyColorCard(binding.viewWritingBoardDiacriticDivider, dividerColor, false)
            binding.textViewWritingBoardDiacriticMarkedKana.text = row.diacriticKana
            binding.textViewWritingBoardDiacriticMarkedRomaji.text = row.diacriticRomaji
        }
    }
}
