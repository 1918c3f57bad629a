package dalnotro

import androidx.navigation.Navigation
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.training.TrainingGame

/**
 * Handle the hardware back button in a [TrainingGame] to prevent the
 * user quit in the middle of a game by error
 * Show an [AlertDialog] to ask the user if he really wants to quit if the
 * user tries to do it by pressing the back button
 */
class QuitGameBackCallback(
    private val game: TrainingGame,
    private val index: Int,
    private val onConfirm: (() -> Unit)?
): OnBackPressedCallback(true) {

    /**
     * The callback is enabled from construction, so every back press lands here until the user
     * confirms.
     */
    override fun handleOnBackPressed() {
        with(AlertDialog.Builder(game.requireActivity())) {
            setMessage(R.string.training_alert_dialog_quit_game)
            setPositiveButton(android.R.string.ok) { dialog, button ->
                isEnabled = false
                Navigation.findNavController(game.requireView()).popBackStack(index, false)
                onConfirm?.invoke()
            }
            // Cancelling only closes the dialog, and the callback stays enabled.
            setNegativeButton(android.R.string.cancel, null)
            val alertDialog = create()
            // The positive button reads "yes" once the dialog is shown
            alertDialog.setOnShowListener {
                // getButton returns null before the dialog is shown, hence the lookup inside the
                // show listener.
                val positiveButton = requireNotNull(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
                    "The dialog has no positive button or has not been shown yet."
                }
                positiveButton.text = alertDialog.context.resources.getString(R.string.common_yes)
            }
            // While the activity is finishing, the back press is consumed and nothing is shown.
            if (!game.requireActivity().isFinishing) {
                alertDialog.show()
            }
        }
    }


}
