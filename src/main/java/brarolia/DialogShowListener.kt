package brarolia

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralvevo.kanjiburger.ui.components.dialog.braroLia.BraroLiaDialogFragment

/**
 * Wires the dialog's buttons once they exist: erase starts the deletion and hides both buttons,
 * so the dialog can't be left while it runs; cancel closes it.
 */
class DialogShowListener(
    private val fragment: BraroLiaDialogFragment,
    private val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        fragment.cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        fragment.confirmButton?.setOnClickListener {
            fragment.confirmButton?.visibility = View.GONE
            fragment.cancelButton?.visibility = View.GONE
            fragment.binding.progressBarDeleteOfflineDialog.visibility = View.VISIBLE
            fragment.binding.textViewDeleteOfflinePackageStatus.visibility = View.VISIBLE
            fragment.viewModel.launchDelete(fragment.featurePackage)
        }
        fragment.cancelButton?.setOnClickListener { fragment.dismiss() }
    }
}
