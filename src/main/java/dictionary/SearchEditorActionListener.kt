/*
 * Submits the search when the keyboard's Go action fires, and returns true to consume that action;
 * any other action returns false and keeps its default handling.
 */
package dictionary

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment

class SearchEditorActionListener(private val fragment: DictionaryFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            fragment.onSearchSubmitted()
            true
        } else {
            false
        }
    }
}
