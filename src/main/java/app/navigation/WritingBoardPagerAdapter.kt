/*
 * Supplies a ViewPager2 with three pages for one kana type: base, diacritic and combination
 * writing boards. Each page gets the same kanaType.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.courses.writing.board.base.WritingBoardBaseFragment
import com.ralvevo.kanjiburger.ui.courses.writing.board.combination.WritingBoardCombinationFragment
import com.ralvevo.kanjiburger.ui.courses.writing.board.diacritics.WritingBoardDiacriticFragment

class WritingBoardPagerAdapter (
    fragment: Fragment,
    private val kanaType: KanaType
) : FragmentStateAdapter(fragment){

    override fun getItemCount(): Int = 3

    /**
     * Positions 0, 1 and 2 map to the base, diacritic and combination boards. Since getItemCount
     * returns 3, the else branch, which returns the base board, is only a fallback.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                WritingBoardBaseFragment(kanaType)
            }
            1 -> {
                WritingBoardDiacriticFragment(kanaType)
            }
            2 -> {
                WritingBoardCombinationFragment(kanaType)
            }
            else -> {
                WritingBoardBaseFragment(kanaType)
            }
        }
    }
}
