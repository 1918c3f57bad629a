/*
 * Shows any VisualEvent as a Material 3 alert dialog whose only button is OK, leaving to the
 * caller what a dismissal does.
 */
package app.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent

/**
 * Shows the information's title and description; OK, back and outside taps all call
 * [onOkClicked].
 */
@Composable
fun VisualInformationDialogBox(
    information: VisualEvent,
    onOkClicked: () -> Unit,
) {
    // upper and lower must be string resource ids; stringResource resolves them as the dialog's
    // title and body.
    AlertDialog(
        onDismissRequest = onOkClicked,
        confirmButton = {
            TextButton(onClick = onOkClicked) { Text(stringResource(R.string.common_ok)) }
        },
        title = { Text(stringResource(information.upper)) },
        text = { Text(stringResource(information.lower)) },
    )
}
