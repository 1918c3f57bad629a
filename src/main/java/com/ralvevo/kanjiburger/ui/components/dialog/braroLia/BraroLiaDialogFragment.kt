/*
 * Builds a confirmation dialog for deleting one offline feature package. onCreateDialog inflates
 * the layout, finds its five children by id to assemble the view binding, fills in the title and
 * the package name, and hides the progress and status views. The erase and cancel buttons get null
 * click handlers, and a show listener receives both this fragment and the dialog. View-model state
 * is observed with this fragment as lifecycle owner and reaches the UI through a
 * DeleteStateObserver. The button fields and the completion callback are public and are never set
 * in this class.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.braroLia

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.databinding.DialogDeleteOfflineBinding
import brarolia.BraroLiaViewModel
import brarolia.DeleteStateObserver
import brarolia.DialogShowListener
import app.milazo.ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A dialog that warns the user about deleting this select package.
 *
 * @param featurePackage The offline package the user wants to delete.
 */
class BraroLiaDialogFragment(
        val featurePackage: FeaturePackage
) : DialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogDeleteOfflineBinding
    /**
     * Created lazily by Koin's viewModel delegate and first touched when state is observed in
     * onCreateDialog.
     */
    internal val viewModel: BraroLiaViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = MaterialAlertDialogBuilder(activity)
        val inflater = activity.layoutInflater

        // The throwaway LinearLayout only supplies layout params; attachToRoot is false, so the
        // view stays detached until setView.
        val view = inflater.inflate(R.layout.dialog_delete_offline, LinearLayout(context), false)
        // Each child is looked up by id, and a missing one throws NullPointerException naming that
        // resource id.
        val imageView: ImageView = ViewBindings.findChildViewById(view, R.id.imageView_delete_offline_dialog)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.imageView_delete_offline_dialog))
        val progressBar: ProgressBar = ViewBindings.findChildViewById(view, R.id.progressBar_delete_offline_dialog)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.progressBar_delete_offline_dialog))
        val statusView: TextView = ViewBindings.findChildViewById(view, R.id.textView_delete_offline_package_status)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.textView_delete_offline_package_status))
        val subtitleView: TextView = ViewBindings.findChildViewById(view, R.id.textView_delete_offline_subtitle)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.textView_delete_offline_subtitle))
        val titleView: TextView = ViewBindings.findChildViewById(view, R.id.textView_delete_offline_title)
                ?: throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(R.id.textView_delete_offline_title))

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = DialogDeleteOfflineBinding(view as ConstraintLayout, imageView, progressBar, statusView, subtitleView, titleView)
        builder.setView(binding.root)
        // With null listeners, a tap on either button only dismisses the dialog unless the buttons
        // are rewired after it is shown.
        builder.setPositiveButton(builder.context.resources.getString(R.string.dialog_erase), null)
        builder.setNegativeButton(builder.context.resources.getString(R.string.dialog_cancel), null)
        builder.setCancelable(false)
        val dialogContext = builder.context

        binding.textViewDeleteOfflineTitle.text =
                dialogContext.resources.getString(R.string.dialog_delete_offline_title)
        // Subtitle reads "<package title> - <package subtitle>", both resolved from the package's
        // string ids.
        binding.textViewDeleteOfflineSubtitle.text =
                dialogContext.resources.getString(featurePackage.getTitleId()) + " - " +
                        dialogContext.resources.getString(featurePackage.getSubtitleId())
        // Progress is INVISIBLE and keeps its space, while the status text is GONE and takes none.
        binding.progressBarDeleteOfflineDialog.visibility = View.INVISIBLE
        binding.textViewDeleteOfflinePackageStatus.visibility = View.GONE

        return builder.create().apply {
            // AlertDialog buttons exist only once the dialog is shown, which is when this listener
            // fires with both the fragment and the dialog.
            val listener = DialogShowListener(this@BraroLiaDialogFragment, this)

            setOnShowListener(listener)
            setCanceledOnTouchOutside(false)
            // DialogFragment applies its own isCancelable to the dialog, so this flag is needed on
            // top of the builder setting.
            this@BraroLiaDialogFragment.isCancelable = false

            // Observe state to update UI
            viewModel.state.observe(this@BraroLiaDialogFragment,
                    ObserverAdapter(0, DeleteStateObserver(this@BraroLiaDialogFragment))
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Both start as null and are never assigned within this class.
     */
    var confirmButton: Button? = null
    var cancelButton: Button? = null

    /**
     * Optional completion hook, null by default and never invoked within this class.
     */
    var onCompleteCallback: (() -> Unit)? = null
}
