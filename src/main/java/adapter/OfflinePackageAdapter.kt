/*
 * Binds each FeaturePackage in items to a row that shows its drawable, title, subtitle and an
 * enabled or disabled label. The label is asked of OfflinePackRepository at every bind. The caller
 * fills items and reacts to taps through onItemClick, and calling the supplied callback later
 * re-binds the tapped row, which reads the repository again.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage

/**
 * One row per offline package with its state; a tap hands the package to [onItemClick] with a
 * callback that redraws the row once its dialog is done.
 */
class OfflinePackageAdapter(
    private val repository: OfflinePackRepository,
    private val background: ColorCard,
    private val onItemClick: (FeaturePackage, () -> Unit) -> Unit
) : RecyclerView.Adapter<OfflinePackageAdapter.OfflinePackageViewHolder>() {

    /**
     * The adapter never notifies on its own, so callers must call a notify method after changing
     * this list.
     */
    val items = ArrayList<FeaturePackage>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfflinePackageViewHolder(parent)

    override fun onBindViewHolder(holder: OfflinePackageViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setBackgroundResource(background.getResourceColor())
        holder.icon.setImageResource(item.getDrawableId())
        holder.title.setText(item.getTitleId())
        holder.subtitle.setText(item.getSubtitleId())
        // The repository is queried at bind time, so a re-bind shows the current state.
        holder.state.setText(
            if (repository.isPackEnabled(item)) R.string.settings_offline_enabled else R.string.settings_offline_disabled
        )
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read when the callback runs rather than at bind time, so
            // the redraw targets the row's current position.
            onItemClick(item) { notifyItemChanged(holder.bindingAdapterPosition) }
        }
    }

    class OfflinePackageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_offline_package, parent, false)
    ) {
        val icon: ImageView = itemView.findViewById(R.id.imageView_offline_package_icon)
        val title: TextView = itemView.findViewById(R.id.textView_offline_package_title)
        val subtitle: TextView = itemView.findViewById(R.id.textView_offline_package_subtitle)
        val state: TextView = itemView.findViewById(R.id.textView_offline_package_state)
    }
}
