/*
 * Two names, applyColorCard and setColorCard, for the same View colouring call, with their
 * arguments passed through unchanged.
 */
package extensions

import android.view.View
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import app.ui.window.applyColorCard as paintColorCard

fun View.applyColorCard(colorCard: ColorCard?, animate: Boolean) = paintColorCard(colorCard, animate)

fun View.setColorCard(colorCard: ColorCard?, animate: Boolean) = paintColorCard(colorCard, animate)
