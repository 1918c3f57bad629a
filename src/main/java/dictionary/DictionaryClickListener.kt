/*
 * Handles clicks on the dictionary screen by mode: mode 0 goes back through the activity, and any
 * other mode empties the search field and then calls search with null.
 */
package dictionary

import android.view.View
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment

class DictionaryClickListener(
    private val fragment: DictionaryFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                fragment.binding.editTextDictionarySearch.text.clear()
                fragment.search(null)
            }
        }
    }
}
