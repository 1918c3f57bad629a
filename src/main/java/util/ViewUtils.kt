/*
 * Object holder that forwards to the applyColorCard View extension, for callers that want a
 * static-style call.
 */
package util

import android.view.View
import app.ui.window.applyColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

object ViewUtils {
    fun applyColorCard(view: View, colorCard: ColorCard?, animate: Boolean) = view.applyColorCard(colorCard, animate)
}
