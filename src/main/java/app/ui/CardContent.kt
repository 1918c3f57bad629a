/*
 * Lays out a card with a color-backed icon on top, then a bold title, a message and a
 * right-aligned button that calls onClick. The function is private, so only code in this file can
 * call it.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun CardContent(
    title: String,
    message: String,
    @DrawableRes iconRes: Int,
    color: Color,
    onClick: () -> Unit,
) {
    Card {
        Column {
            // The null content description hides the icon from accessibility services, and color
            // is painted behind the image.
            Image(painterResource(iconRes), null, Modifier.background(color))
            // The bottom padding is 16 rather than 24 because the message above the button already
            // adds 24 dp below itself.
            Column(Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)) {
                Text(title, Modifier.padding(bottom = 16.dp), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Text(message, Modifier.padding(bottom = 24.dp), fontSize = 16.sp)

                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    Button(onClick = onClick) {
                        // The label is a fixed English string, and Kotlin's uppercase() converts
                        // it the same way in every locale.
                        Text("Unlock".uppercase())
                    }
                }
            }
        }
    }
}
