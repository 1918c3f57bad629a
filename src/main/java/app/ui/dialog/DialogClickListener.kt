/*
 * Handles a dialog button press for one of two dialog fragments, chosen by the integer kind given
 * at construction. Kind 0 treats the target as an information dialog and fires its dismiss
 * callback. Any other value treats it as a personal-note dialog, deletes its note in the
 * background and then closes it.
 */
package app.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.ui.components.dialog.information.InformationDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote.KanjiPersonalNoteDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener(val target: DialogFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The kind and the target type must agree, or the cast below throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as InformationDialogFragment
                fragment.dismissListener?.invoke()
            }
            else -> {
                val fragment = target as KanjiPersonalNoteDialogFragment
                val viewModel = fragment.viewModel
                val kanjiPersonalNote = fragment.kanjiPersonalNote
                // The delete is launched on the IO dispatcher in the view model's scope and is not
                // awaited, so onCloseListener runs at once, before the delete finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deletePersonalNote(kanjiPersonalNote)
                }
                fragment.onCloseListener()
            }
        }
    }
}
