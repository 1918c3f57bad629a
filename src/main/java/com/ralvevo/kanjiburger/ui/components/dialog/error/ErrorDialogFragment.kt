/*
 * Shows a non-cancelable Material dialog for a VisualError. The layout is inflated and bound, the
 * title comes from the error's getTitleText and the message from its messageId string with start
 * gravity. A single positive button, labelled by buttonTextId, is wired to a
 * DialogButtonClickListener that holds this fragment.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.error

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.DialogErrorBinding
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import ui.dialog.DialogButtonClickListener
import app.ui.window.setTextGravity

@Suppress("ProtectedInFinal", "PropertyName")
class ErrorDialogFragment(
    private val buttonTextId: Int,
    private val error: VisualError
) : DialogFragment() {

    // Bindings
    // ---------------------------------------------------------------------------------------------
    private lateinit var binding: DialogErrorBinding

    // Dependencies
    // ---------------------------------------------------------------------------------------------
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        val builder = MaterialAlertDialogBuilder(activity)

        // Binding
        // Inflate and set the layout
        val inflater = requireActivity().layoutInflater
        // The LinearLayout is only a throwaway parent for layout params, and with attachToRoot
        // false the view is not added to it. The context here is the fragment's, because the local
        // one is declared later.
        val root = inflater.inflate(R.layout.dialog_error, LinearLayout(context), false)
        binding = DialogErrorBinding.bind(root)
        builder.setView(binding.root)
        builder.setCancelable(false)

        // Texts
        val context = builder.context
        binding.textViewErrorTitle.text = error.getTitleText(context)
        binding.textViewErrorSubtitle.text = context.getString(error.messageId)
        binding.textViewErrorSubtitle.setTextGravity(Gravity.START)

        // Buttons
        builder.setPositiveButton(buttonTextId, DialogButtonClickListener(this, 0))

        return builder.create()
    }
}
