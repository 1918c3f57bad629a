/*
 * Handles clicks on the vocabulary screen. Kind 0 acts as a back press on the host activity. Any
 * other kind pops the back stack to the dictionary destination, which stays on the stack.
 */
package app.ui.vocabulary

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment

class NavigationClickListener(val target: VocabularyFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> target.requireActivity().onBackPressed()
            else -> target.findNavController().popBackStack(R.id.dictionaryFragment, false)
        }
    }
}
