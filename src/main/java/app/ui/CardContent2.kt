/*
 * Draws a card body as a callable Compose object whose constructor carries the texts and two
 * caller-owned states. The text field reads and writes selectedState, and both buttons set
 * enabledState to false so the caller can hide the card. Only the confirm button first hands the
 * typed text to onSelect.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class CardContent2(
    val title: String,
    val flags: Int,
    val body: String,
    val selectedState: MutableState<TextFieldValue>,
    val label: String,
    val enabledState: MutableState<Boolean>,
    val onSelect: (String) -> Unit
) {

    // Content of a Card: title, body, a text field and two buttons
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = body,
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            // Each edit replaces the whole TextFieldValue, so the cursor and selection are kept in
            // the caller's state across recompositions.
            OutlinedTextField(
                value = selectedState.value,
                onValueChange = { selectedState.value = it },
                modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth(),
                placeholder = { Text(text = label) }
            )
            // SpaceBetween puts the cancel button at the start edge and the confirm button at the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Button(
                    onClick = { enabledState.value = false }
                ) {
                    // Platform string resources give localized button labels without any strings
                    // defined by the app.
                    Text(text = stringResource(android.R.string.cancel))
                }
                // onSelect runs before the card is disabled, so the callback receives the text
                // while the card is still enabled.
                Button(
                    onClick = {
                        onSelect(selectedState.value.text)
                        enabledState.value = false
                    }
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
