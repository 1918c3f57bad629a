/*
 * The same call as applyColorCard under the name applyCardColor, with both arguments passed
 * through unchanged.
 */
package util.view

import android.view.View
import app.ui.window.applyColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

fun View.applyCardColor(colorCard: ColorCard?, animate: Boolean) = applyColorCard(colorCard, animate)
