package app.fenletia

import app.ui.window.SystemBarsStyle
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment

/**
 * If activityListener is null, the system bars are left as they are.
 */
class ApplyThemeAction(val view: FenleTiaFragment) : () -> Unit {
    override fun invoke() {
        // Match the system bars to the brightness of the card color
        if (view.args
                .color.isLight()
        ) {
            view.activityListener?.onPurchaseSuccess(SystemBarsStyle.LIGHT)
        } else {
            view.activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
        }
    }
}
