/*
 * Handles a dialog button press by type: 0 invokes the ErrorDialogFragment's dismissListener if
 * one is set; any other type saves the entered kanji personal note and closes the dialog.
 */
package ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote.KanjiPersonalNoteDialogFragment
import app.milazo.KanjiPersonalNoteDialogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogButtonClickListener(
    val fragment: DialogFragment,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> { (fragment as ErrorDialogFragment).dismissListener?.invoke() }
            else -> {
                val fragment = (fragment as KanjiPersonalNoteDialogFragment)
                // If editText or its text is null, toString on the nullable value yields the
                // string "null", which is then saved.
                val personalNote = ((fragment.binding.g as TextInputLayout).editText?.text).toString()
                val vm = fragment.viewModel
                val kanjiPersonalNote = fragment.kanjiPersonalNote
                // The update runs on the IO dispatcher in the view model's scope, so
                // onCloseListener is called without waiting for the save to finish.
                vm.viewModelScope.launch(Dispatchers.IO) { vm.updatePersonalNote(kanjiPersonalNote, personalNote) }
                (fragment).onCloseListener()
            }
        }
    }

}
