package offlinedownload

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralvevo.kanjiburger.ui.components.dialog.downloadOfflinePackage.DownloadOfflinePackageDialogFragment

/**
 * Wires the dialog's buttons once they exist: download starts the download and hides both
 * buttons, so it can't be cancelled; cancel closes the dialog.
 */
class DownloadOfflinePackageOnShowListener(
    private val fragment: DownloadOfflinePackageDialogFragment,
    private val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.downloadButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        fragment.cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        fragment.downloadButton?.setOnClickListener {
            fragment.downloadButton?.visibility = View.GONE
            fragment.cancelButton?.visibility = View.GONE
            fragment.binding.progressBarDownloadDialog.visibility = View.VISIBLE
            fragment.binding.textViewDownloadOfflinePackageStatus.visibility = View.VISIBLE
            fragment.viewModel.download(fragment.featurePackage)
        }
        fragment.cancelButton?.setOnClickListener { fragment.dismiss() }
    }
}
