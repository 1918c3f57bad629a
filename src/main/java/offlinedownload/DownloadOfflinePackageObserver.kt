package offlinedownload

import billing.ErrorHandler
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.components.dialog.downloadOfflinePackage.DownloadOfflinePackageDialogFragment

/**
 * Shows each download event. Started ends a download (and a clean-up): the dialog closes and the
 * settings list is told. Failed shows the error and removes what the download wrote.
 */
class DownloadOfflinePackageObserver(
    private val fragment: DownloadOfflinePackageDialogFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (val event = value as DownloadEvent) {
            DownloadEvent.Idle -> binding.progressBarDownloadDialog.isIndeterminate = true
            is DownloadEvent.Progress -> {
                binding.progressBarDownloadDialog.isIndeterminate = false
                binding.progressBarDownloadDialog.progress = event.progress
                binding.textViewDownloadOfflinePackageStatus.text =
                    fragment.getString(R.string.dialog_offline_progress, event.progress)
            }
            DownloadEvent.Started, DownloadEvent.Cancelled -> {
                fragment.dismissListener?.invoke()
                fragment.dismiss()
            }
            is DownloadEvent.Failed -> {
                (fragment.requireActivity() as? ErrorHandler)?.showError(event.error, null, null)
                fragment.viewModel.clean(fragment.featurePackage)
            }
            DownloadEvent.Done -> binding.progressBarDownloadDialog.isIndeterminate = true
        }
    }
}
