/*
 * Supplies the three course tabs of a ViewPager2, creating the fragment for each page.
 */
package ui.courses.nav

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvevo.kanjiburger.ui.courses.pronunciation.PronunciationCoursesFragment
import com.ralvevo.kanjiburger.ui.courses.video.VideoCoursesFragment
import com.ralvevo.kanjiburger.ui.courses.writing.WritingCoursesFragment

class CoursesPagerAdapter
(
    fragment: Fragment

): FragmentStateAdapter(fragment)
{
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment
    {
        // Position 0 is video, 1 is writing and 2 is pronunciation; any other position falls back
        // to the writing page.
        return when(position)
        {
            0 -> VideoCoursesFragment()
            1 -> WritingCoursesFragment()
            2 -> PronunciationCoursesFragment()
            else -> WritingCoursesFragment()
        }
    }
}
