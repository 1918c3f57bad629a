package ixdarix

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R

/**
 * A tapped slider label scrolls the kana viewer's slider to it; once the slider settles, its
 * layout manager selects the page.
 */
class ScrollToClickedItemListener(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_kana_slider).smoothScrollToPosition(position)
    }
}
