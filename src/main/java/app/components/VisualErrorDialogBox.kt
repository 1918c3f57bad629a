package app.components

import androidx.compose.runtime.Composable
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError

/**
 * Shows the error's title and description; OK, back and outside taps all call [onDismissRequest].
 */
@Composable
fun VisualErrorDialogBox(
    error: VisualError,
    onDismissRequest: () -> Unit,
) {
    VisualInformationDialogBox(information = error, onOkClicked = onDismissRequest)
}
