package jf

import android.net.Uri
import app.data.model.ColoredTipCard

/**
 * The content a kana card shows (colour and tip) and the local address of its image, if any.
 */
data class IxdaRixDetails(
    val content: ColoredTipCard,
    val imageUri: Uri?
)
