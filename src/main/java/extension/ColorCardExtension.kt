/*
 * Another name for applyColorCard on a View; colorCard and animate pass through unchanged.
 */
package extension

import android.view.View
import app.ui.window.applyColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

fun View.setColorIntoBackground(colorCard: ColorCard?, animate: Boolean) = applyColorCard(colorCard, animate)
