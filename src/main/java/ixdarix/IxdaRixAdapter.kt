/*
 * Shows one kana card page per IxdaRixItem, each through an inflated ItemKanaCardBinding. View
 * holders get lambdas that read onSoundClick and onWriteHelperClick when invoked, so callbacks set
 * after the holders exist still take effect.
 */
package ixdarix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.MediaSource
import databinding.ItemKanaCardBinding
import jf.IxdaRixDiffPayload
import jf.IxdaRixItem
import writehelper.WriteHelperFragmentArgs

/**
 * Pages of the kana viewer. The fragment fills [items] and dispatches the diff itself.
 */
class IxdaRixAdapter : RecyclerView.Adapter<IxdaRixViewHolder>() {

    val items = ArrayList<IxdaRixItem>()

    var onSoundClick: (MediaSource) -> Unit = {}

    var onWriteHelperClick: (WriteHelperFragmentArgs) -> Unit = {}

    /** What the card button of page [position] hands on: its write helper, colour and store. */
    fun writeHelperArgs(position: Int) = items.getOrNull(position)?.let {
        // A card without write helper data passes an empty string; a position outside items gives
        // null instead of args.
        WriteHelperFragmentArgs(it.card.writeHelper.orEmpty(), it.details.content.getColorCard(), it.storeType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IxdaRixViewHolder(
        ItemKanaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        { onSoundClick(it) },
        { onWriteHelperClick(it) }
    )

    override fun onBindViewHolder(holder: IxdaRixViewHolder, position: Int) = holder.bind(items[position])

    override fun onBindViewHolder(holder: IxdaRixViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts. With no payload, or one of another type, the page is fully
        // rebound.
        val payload = payloads.lastOrNull() as? IxdaRixDiffPayload
        if (payload == null) onBindViewHolder(holder, position) else holder.bind(items[position], payload)
    }

    override fun getItemCount() = items.size
}
