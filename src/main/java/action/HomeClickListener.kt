/*
 * Navigates from a home card using the NavController found from the view given at construction.
 * Kind 0 goes through HomeDirections with KanaType.HIRAGANA, and any other kind opens the courses
 * destination by its id.
 */
package action

import android.view.View
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.home.HomeDirections

/**
 * Home card clicks: kind 0 opens the hiragana cards, kind 1 the courses.
 */
class HomeClickListener(private val view: View, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view v is not used and may be null; navigation always starts from the stored
        // view.
        val navController = view.findNavController()
        when (kind) {
            0 -> navController.navigate(HomeDirections.ActionHomeFragmentToIxdaRixFragment(KanaType.HIRAGANA))
            else -> navController.navigate(R.id.coursesFragment)
        }
    }
}
