package card

import android.view.View
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.home.HomeDirections
import ui.courses.nav.CoursesFragmentDirections

/**
 * Card clicks: kind 0 opens the hiragana writing board (courses), kind 1 the katakana cards and
 * kind 2 the training (home).
 */
class CardClickListener(private val view: View, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val navController = view.findNavController()
        when (kind) {
            0 -> navController.navigate(CoursesFragmentDirections.actionCoursesFragmentToWritingBoardFragment(KanaType.HIRAGANA))
            1 -> navController.navigate(HomeDirections.ActionHomeFragmentToIxdaRixFragment(KanaType.KATAKANA))
            else -> navController.navigate(R.id.trainingFragment)
        }
    }
}
