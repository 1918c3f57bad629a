/*
 * Shows a Material dialog reporting that a purchase was restored. It inflates and binds the
 * information layout, takes the title from the event's getTitleText and the message from its
 * messageId string with start gravity. It adds one OK button wired to a DialogClickListener that
 * holds this fragment.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.information

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.DialogInformationBinding
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent
import com.ralvevo.kanjiburger.utils.visualEvent.information.PurchaseVisualInformation
import app.ui.dialog.DialogClickListener
import app.ui.window.setTextGravity

@Suppress("ProtectedInFinal", "PropertyName")
class InformationDialogFragment(
    information: PurchaseVisualInformation.PurchaseRestored
) : DialogFragment() {

    // Bindings
    // ---------------------------------------------------------------------------------------------
    private lateinit var binding: DialogInformationBinding

    // Dependencies
    // ---------------------------------------------------------------------------------------------
    private val event: VisualEvent = information

    var dismissListener: (() -> Unit)? = null

    // Life cycle
    // ---------------------------------------------------------------------------------------------
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        val builder = MaterialAlertDialogBuilder(activity)

        // Binding
        // Inflate and set the layout
        val inflater = requireActivity().layoutInflater
        // The LinearLayout only provides layout params; with attachToRoot false the inflated view
        // is never added to it.
        val root = inflater.inflate(R.layout.dialog_information, LinearLayout(context), false)
        binding = DialogInformationBinding.bind(root)
        // No cancelable flag is set on the builder or the fragment, so this dialog keeps the
        // default cancelable behaviour.
        builder.setView(binding.root)

        // Texts
        val context = builder.context
        binding.textViewInformationTitle.text = event.getTitleText(context)
        binding.textViewInformationSubtitle.text = context.getString(event.messageId)
        binding.textViewInformationSubtitle.setTextGravity(Gravity.START)

        // Buttons
        builder.setPositiveButton(R.string.common_ok, DialogClickListener(this, 0))

        return builder.create()
    }
}
