/*
 * Submits the search on an Enter key-down only; key-up events and other keys return false, so the
 * view still handles them.
 */
package dictionary

import android.view.KeyEvent
import android.view.View
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment

class SearchKeyListener(private val fragment: DictionaryFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.onSearchSubmitted()
            return true
        }
        return false
    }
}
