package brarolia

import billing.ErrorHandler
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.components.dialog.braroLia.BraroLiaDialogFragment

/**
 * Shows each deletion state: progress in the bar and the status line; the last state
 * (DeletingState) closes the dialog and tells the settings list; an error goes to the activity's
 * error dialog and closes this one.
 */
class DeleteStateObserver(private val fragment: BraroLiaDialogFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (val state = value as BraroLiaState) {
            BraroLiaState.DeletedState -> binding.progressBarDeleteOfflineDialog.isIndeterminate = true
            is BraroLiaState.ProgressState -> {
                binding.progressBarDeleteOfflineDialog.isIndeterminate = false
                binding.progressBarDeleteOfflineDialog.progress = state.progress
                binding.textViewDeleteOfflinePackageStatus.text =
                    fragment.getString(R.string.dialog_offline_progress, state.progress)
            }
            BraroLiaState.DeletingState -> {
                fragment.onCompleteCallback?.invoke()
                fragment.dismiss()
            }
            is BraroLiaState.ErrorState -> {
                (fragment.requireActivity() as? ErrorHandler)?.showError(state.error, null, null)
                fragment.onCompleteCallback?.invoke()
                fragment.dismiss()
            }
        }
    }
}
