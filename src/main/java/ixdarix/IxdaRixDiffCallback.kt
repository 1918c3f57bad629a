package ixdarix

import androidx.recyclerview.widget.DiffUtil
import jf.IxdaRixDiffPayload
import jf.IxdaRixItem

/**
 * Pages are the same card when their romaji match; a page whose card is unchanged but read from
 * another store is rebound with a [IxdaRixDiffPayload].
 */
class IxdaRixDiffCallback(
    private val oldList: List<IxdaRixItem>,
    private val newList: List<IxdaRixItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].card.romaji == newList[newItemPosition].card.romaji

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return if (old.copy(storeType = new.storeType) == new) IxdaRixDiffPayload(new.storeType) else null
    }
}
