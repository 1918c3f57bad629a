/*
 * Shows a modal text-input dialog whose visibility is controlled by a caller-owned
 * MutableState<Boolean>. Typed text lives in remembered TextFieldValue state that TextUpdateAction
 * updates on each edit. Cancel and outside taps only clear the flag, while OK hands the current
 * text to onPositiveAction through ConfirmAction and then clears the flag. The Dialog is emitted
 * on every call, so the caller must stop calling showAlert once the flag turns false.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralvevo.kanjiburger.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAlert(
    alertTitle: String,
    alertMessage: String,
    alertPlaceholder: String,
    showingAlert: MutableState<Boolean>,
    onPositiveAction: (String) -> Unit,
) {
    // remember keeps the typed text across recompositions, and it starts empty each time showAlert
    // enters composition.
    val alertText = remember { mutableStateOf(TextFieldValue("")) }
    // With usePlatformDefaultWidth set to false, the Card's 240 to 360 dp bounds set the dialog
    // width instead of the platform default.
    Dialog(
        onDismissRequest = {
            showingAlert.value = false
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Card(
            modifier = Modifier.widthIn(min = 240.dp, max = 360.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.colorWhite)),
        ) {
            Column(Modifier.padding(24.dp)) {
                Text(alertTitle)
                Text(alertMessage)
                TextField(
                    value = alertText.value,
                    onValueChange = TextUpdateAction(alertText),
                    placeholder = { Text(alertPlaceholder) },
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = DismissAction(showingAlert)) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // OK passes the text exactly as typed, and it may be empty because nothing
                    // here checks it.
                    TextButton(onClick = ConfirmAction(onPositiveAction, showingAlert, alertText)) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
