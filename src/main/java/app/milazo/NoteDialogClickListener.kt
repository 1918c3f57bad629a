/*
 * Handles a button press in the personal note dialog: with compoundIndex 0 it saves the input text
 * as a new note for the dialog's fenleTia and closes the dialog, and with any other index it only
 * closes the dialog.
 */
package app.milazo

import android.content.DialogInterface
import com.google.android.material.textfield.TextInputLayout
import com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote.KanjiPersonalNoteDialogFragment

class NoteDialogClickListener(
    private val dialogFragment: KanjiPersonalNoteDialogFragment,
    private val compoundIndex: Int
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        with(dialogFragment) {
            when (compoundIndex) {
                0 -> {
                    val kanjiPersonalNote =
                        (binding.textInputLayout as TextInputLayout).editText?.text.toString()
                    viewModel.addPersonalNote(kanjiPersonalNote, fenleTia)
                    onCloseListener()
                }
                else -> {
                    onCloseListener()
                }
            }
        }
    }
}
