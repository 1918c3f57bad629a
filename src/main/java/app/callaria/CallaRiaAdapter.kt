/*
 * Binds a list of CallaRiaItem rows, each showing an icon, a title and a description, and a tap on
 * a row navigates to the kanji list for that row's difficulty. Rows are inflated from
 * item_kanji_menu and accessed through ItemCallaRiaBinding.
 */
package app.callaria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemCallaRiaBinding

class CallaRiaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, and RecyclerView shows changes only after the adapter is
     * notified of them.
     */
    val items = ArrayList<CallaRiaItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CallaRiaViewHolder, so this cast holds.
        with(holder as CallaRiaViewHolder) {
            val item = items[position]

            // The listener captures the item bound at this position, and rebinding a recycled row
            // replaces it, so a tap uses the row's current item.
            binding.root.setOnClickListener {
                itemView.findNavController().navigate(
                    CallaRiaFragmentDirections.ActionCallaRiaFragmentToKanjiListFragment(item.difficulty)
                )
            }
            // A null theme is passed, so the drawable is resolved without theme attributes.
            binding.imageViewCallaRiaItemIcon.setImageDrawable(
                ResourcesCompat.getDrawable(binding.root.resources, item.drawableId, null)
            )
            binding.textViewCallaRiaItemTitle.text = item.title
            binding.textViewCallaRiaItemDesc.text = item.desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CallaRiaViewHolder(parent)
    }

    inner class CallaRiaViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_kanji_menu, parent, false)
    ) {
        val binding = ItemCallaRiaBinding.bind(itemView)
    }
}
