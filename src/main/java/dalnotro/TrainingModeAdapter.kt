/*
 * Shows a fixed list of TrainingModeButton items as cards. Each row tints its card, sets the
 * banner image and runs the item's action when tapped. The list is only read by position, so the
 * item count always equals its size.
 */
package dalnotro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemTrainingModeBinding
import extensions.applyColorCard

class TrainingModeAdapter(
    private val items: List<TrainingModeButton>
) : RecyclerView.Adapter<TrainingModeAdapter.TrainingModeViewHolder>() {

    class TrainingModeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_training_mode, parent, false
        )
    ) {
          /**
           * The binding is created once per holder and reused on every rebind.
           */
          val binding = ItemTrainingModeBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingModeViewHolder =
        TrainingModeViewHolder(parent)


    override fun onBindViewHolder(holder: TrainingModeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            constraintLayoutTrainingModeItem.applyColorCard(item.backgroundColor, false)
            imageViewTrainingModeItem.setImageDrawable(
                holder.itemView.context.getDrawable(
                    item.bannerId
                )
            )
            // The listener is replaced on every bind, so a recycled row runs its current item's
            // action.
            root.setOnClickListener {
                item.onClickModeListener()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
