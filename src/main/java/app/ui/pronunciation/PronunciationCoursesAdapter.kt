/*
 * RecyclerView adapter that shows a sound and a rule in each row. Rows at even positions get the
 * card colour, and rows at odd positions get null. Each view holder inflates its own binding.
 */
package app.ui.pronunciation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemCoursesPronunciationBinding
import util.ViewUtils

class PronunciationCoursesAdapter (
    private val color: ColorCard
) : RecyclerView.Adapter<PronunciationCoursesAdapter.PronunciationViewHolder>() {

    /**
     * Callers fill this list directly and must then notify the adapter themselves, as RecyclerView
     * requires.
     */
    val items = arrayListOf<PronunciationCoursesRuleItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PronunciationViewHolder, position: Int) {
        // Only every other row gets the card colour
        when (position%2) {
            // Positions 0, 2, 4 and so on get the colour; positions 1, 3 and so on get null.
            0 -> holder.bind(items[position], color)
            else -> holder.bind(items[position], null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PronunciationViewHolder = PronunciationViewHolder(parent)

    inner class PronunciationViewHolder (private val binding: ItemCoursesPronunciationBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemCoursesPronunciationBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        )

        fun bind(item: PronunciationCoursesRuleItem, colorCard: ColorCard?) {
            // Called on every bind, null included, because a view can be recycled between even and
            // odd positions.
            ViewUtils.applyColorCard(binding.root, colorCard, true)

            binding.textViewCoursesPronunciationSoundItem.text = item.sound
            binding.textViewCoursesPronunciationRuleItem.text = item.rule
        }
    }
}
