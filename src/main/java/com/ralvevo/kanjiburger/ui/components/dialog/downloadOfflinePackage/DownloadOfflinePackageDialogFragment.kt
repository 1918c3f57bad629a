/*
 * Builds a non-cancelable Material dialog that offers to download the offline package for one
 * FeaturePackage. onCreateDialog inflates and binds the layout, writes the title and a subtitle
 * from the package's strings, and hides the progress and status views. It then passes the fragment
 * and the dialog to a show listener, and subscribes a view-model event observer that also receives
 * the fragment.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.downloadOfflinePackage

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.databinding.DialogDownloadBinding
import app.milazo.ObserverAdapter
import offlinedownload.DownloadOfflinePackageDialogViewModel
import offlinedownload.DownloadOfflinePackageObserver
import offlinedownload.DownloadOfflinePackageOnShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("ProtectedInFinal", "PropertyName")
class DownloadOfflinePackageDialogFragment(
    internal val featurePackage: FeaturePackage
) : DialogFragment() {

    // Bindings
    // ---------------------------------------------------------------------------------------------
    internal lateinit var binding: DialogDownloadBinding

    // Dependencies
    // ---------------------------------------------------------------------------------------------
    var dismissListener: (() -> Unit)? = null

    // Life cycles
    // ---------------------------------------------------------------------------------------------
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()

        val builder = MaterialAlertDialogBuilder(activity)

        // Binding
        val inflater = activity.layoutInflater
        // Here context is still the fragment's own context, because the local context is declared
        // further down. The LinearLayout only supplies layout params, since with attachToRoot
        // false the view is never added to it.
        val root = inflater.inflate(R.layout.dialog_download, LinearLayout(context), false)
        binding = DialogDownloadBinding.bind(root)
        builder.setView(binding.root)

        // Texts
        val context = builder.context
        // Both buttons are created without click listeners. The show listener set below is the
        // code that receives the finished dialog.
        builder.setPositiveButton(context.getString(R.string.dialog_download), null)
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), null)
        builder.setCancelable(false)

        binding.textViewDownloadTitle.text = context.getString(R.string.dialog_download_title)
        // For a package whose two strings are "Kanji" and "N5", the subtitle reads "Kanji - N5".
        binding.textViewDownloadSubtitle.text =
            "${context.getString(featurePackage.getTitleId())} - ${context.getString(featurePackage.getSubtitleId())}"
        // INVISIBLE keeps the progress bar's space in the layout, while GONE removes the status
        // line from it entirely.
        binding.progressBarDownloadDialog.visibility = View.INVISIBLE
        binding.textViewDownloadOfflinePackageStatus.visibility = View.GONE

        // Dialog
        val dialog = builder.create()
        dialog.setOnShowListener(DownloadOfflinePackageOnShowListener(this, dialog))
        dialog.setCanceledOnTouchOutside(false)

        // DialogFragment applies its own cancelable flag to the dialog it shows, so this call is
        // what keeps back presses from dismissing it alongside the builder setting.
        setCancelable(false)

        // Events
        viewModel.events.observe(this, ObserverAdapter(1, DownloadOfflinePackageObserver(this)))

        return dialog
    }

    // View Models
    // ---------------------------------------------------------------------------------------------
    internal val viewModel: DownloadOfflinePackageDialogViewModel by viewModel()

    // Buttons
    // ---------------------------------------------------------------------------------------------
    var downloadButton: Button? = null
    var cancelButton: Button? = null
}
