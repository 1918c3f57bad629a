/*
 * Shows a Material alert dialog for adding, updating or erasing a personal note on a kanji, with
 * the text entered in one TextInputLayout. The nullable note passed to the constructor picks the
 * mode: null gives Add and Cancel buttons, while an existing note pre-fills the field and offers
 * Update, Erase and Cancel. The button listeners each receive this fragment, and onCloseListener
 * dismisses the dialog and then notifies the host. The host must assign both lambda callbacks
 * before they fire, and the view model's saveResult drives the update callback.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.m
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.ralvevo.kanjiburger.R
import app.data.model.FenleTia
import app.data.model.KanjiPersonalNote
import ui.dialog.DialogButtonClickListener
import app.ui.dialog.DialogClickListener
import app.milazo.KanjiPersonalNoteDialogViewModel
import app.milazo.NoteDialogClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class KanjiPersonalNoteDialogFragment(internal val fenleTia: FenleTia, internal val personalNote: KanjiPersonalNote?):
    DialogFragment() {

    internal val viewModel: KanjiPersonalNoteDialogViewModel by viewModel()

    /**
     * The note being updated or erased; only read when the dialog was opened with one.
     */
    internal val kanjiPersonalNote: KanjiPersonalNote get() = personalNote!!

    /**
     * Called on each saveResult value observed once the fragment has started; it is lateinit, so
     * the host must set it before a save result arrives or the call throws.
     */
    lateinit var onPersonalNoteUpdated: () -> Unit

    /**
     * Called by onCloseListener right after dismiss; it must be assigned before any button closes
     * the dialog.
     */
    lateinit var onPersonalNoteDismissed: () -> Unit

    internal lateinit var binding: m

    /**
     * Closes the dialog once a button has been handled.
     */
    fun onCloseListener() {
        dismiss()
        onPersonalNoteDismissed()
    }

    /**
     * Registered from the constructor, the block waits until the lifecycle reaches STARTED before
     * observing; because the fragment is the LifecycleOwner, the observer is removed when the
     * fragment is destroyed.
     */
    init {
        lifecycleScope.launchWhenStarted {
            viewModel.saveResult.observe(this@KanjiPersonalNoteDialogFragment) {
                onPersonalNoteUpdated()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            MaterialAlertDialogBuilder(requireActivity())
        val contentView = requireActivity().layoutInflater
            .inflate(R.layout.dialog_kanji_personal_note, LinearLayout(context), false)
        // Fails at once with the resource name of the missing id instead of crashing later on a
        // null view.
        val textInputLayout =
            contentView.findViewById<TextInputLayout>(R.id.textInputLayout_dialog_personal_note)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.textInputLayout_dialog_personal_note)
                )
        binding =
            m(
                contentView as LinearLayout,
                9,
                textInputLayout
            )

        builder.setView(contentView)
        builder.setIcon(R.drawable.ic_material_notebook_24dp)
        builder.setTitle(R.string.dialog_personal_note_title)

        // No note means add mode: the field stays empty and there is no Erase button.
        if (personalNote == null) {
            builder.setPositiveButton(
                R.string.dialog_add,
                NoteDialogClickListener(this, 0)
            )
        } else {
            (binding.g as TextInputLayout).editText?.setText(personalNote.note)

            // With an existing note, whose text is already in the field, Update takes the positive
            // slot and Erase the neutral one.
            builder.setPositiveButton(
                R.string.dialog_update,
                DialogButtonClickListener(this, 1))
            builder.setNeutralButton(
                R.string.dialog_erase,
                DialogClickListener(this, 1)
            )
        }

        // Cancel is offered in both modes.
        builder.setNegativeButton(
            R.string.dialog_cancel,
            NoteDialogClickListener(this, 1)
        )

        return builder.create()
    }


}
