package card

import android.view.View
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import ui.courses.nav.CoursesFragmentDirections

/**
 * Card clicks: kind 0 opens the katakana writing board (courses), kind 1 the kanji levels and
 * kind 2 the dictionary (home).
 */
class CardTouchListener(private val view: View, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val navController = view.findNavController()
        when (kind) {
            0 -> navController.navigate(CoursesFragmentDirections.actionCoursesFragmentToWritingBoardFragment(KanaType.KATAKANA))
            1 -> navController.navigate(R.id.callaRiaFragment)
            else -> navController.navigate(R.id.dictionaryFragment)
        }
    }
}
