/*
 * Shows a small white rounded box with an endlessly looping loading animation, taken from a raw
 * resource, inside a dialog. The user cannot close this dialog with the back button or by tapping
 * outside it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvevo.kanjiburger.R

/**
 * Because dismiss requests go to NoOpAction, the dialog stays on screen until the caller stops
 * composing this function.
 */
@Composable
fun showLottieFont() {
    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    // Non-dismissible dialog showing a looping animation
    Dialog(
        onDismissRequest = NoOpAction,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Box(
            Modifier.size(100.dp).background(Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(composition, isPlaying = true, iterations = LottieConstants.IterateForever)
        }
    }
}
