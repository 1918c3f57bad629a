/*
 * Shows the clear button only while the search text is non-empty, checked after each edit.
 * INVISIBLE keeps the button's layout space, so the field does not shift when the button hides.
 */
package dictionary

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralvevo.kanjiburger.ui.dictionary.DictionaryFragment

class SearchTextWatcher(private val fragment: DictionaryFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            fragment.binding.imageButtonDictionaryClear.visibility = View.INVISIBLE
        } else {
            fragment.binding.imageButtonDictionaryClear.visibility = View.VISIBLE
        }
    }
}
