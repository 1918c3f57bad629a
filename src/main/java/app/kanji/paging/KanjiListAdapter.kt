/*
 * Binds paged kanji list items to four holder layouts, chosen by the grid's current span count and
 * by whether the card has an image. getItemViewType maps each item to a ViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into a holder. Only the holders with images get the
 * suspending Uri provider. The shared diff callback matches items by card uuid and treats them as
 * unchanged while their kanji text is equal.
 */
package app.kanji.paging

import android.net.Uri
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kanji.model.KanjiListItem
import og.KanjiListCellViewHolder
import og.KanjiListPicturelessCellViewHolder
import og.KanjiListPicturelessRowViewHolder
import og.KanjiListRowViewHolder
import og.KanjiViewHolder
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class KanjiListAdapter(val layoutManager: GridLayoutManager, val imageUriProvider: suspend (String, StoreType) -> Uri?)
    : PagingDataAdapter<KanjiListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KanjiViewHolder).bind(getItem(position) ?: return)
    }

    // A single span shows rows, more spans show cells; cards without an image use the pictureless layouts
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val spanCount = layoutManager.spanCount
        // A null placeholder item gives a null image card, so placeholders take a pictureless
        // layout.
        val imageCard = item?.card?.imageCard

        return when {
            spanCount == 1 && imageCard != null -> ViewType.ROW.ordinal
            spanCount == 1 && imageCard == null -> ViewType.ROW_PICTURELESS.ordinal
            spanCount != 1 && imageCard != null -> ViewType.CELL.ordinal
            spanCount != 1 && imageCard == null -> ViewType.CELL_PICTURELESS.ordinal
            else -> ViewType.CELL.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.ROW.ordinal -> KanjiListRowViewHolder(parent, imageUriProvider)
            ViewType.ROW_PICTURELESS.ordinal -> KanjiListPicturelessRowViewHolder(parent)
            ViewType.CELL.ordinal -> KanjiListCellViewHolder(parent, imageUriProvider)
            ViewType.CELL_PICTURELESS.ordinal -> KanjiListPicturelessCellViewHolder(parent)
            else -> KanjiListCellViewHolder(parent, imageUriProvider)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<KanjiListItem>() {

            override fun areItemsTheSame(oldItem: KanjiListItem, newItem: KanjiListItem): Boolean {
                // Items count as the same entry when their card uuid matches; only the kanji is
                // compared for content, so changes to other fields give no change callback.
                return oldItem.card.uuid == newItem.card.uuid
            }

            override fun areContentsTheSame(oldItem: KanjiListItem, newItem: KanjiListItem): Boolean {
                return oldItem.card.kanji == newItem.card.kanji
            }
        }
    }

    enum class ViewType {
        ROW,
        ROW_PICTURELESS,
        CELL,
        CELL_PICTURELESS
    }
}
