package app.ui.window

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.cardview.widget.CardView
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

/**
 * Paints the view (a card's own background for a CardView) in the card colour; null clears it.
 * With [animate] the colour fades from the current one.
 */
fun View.applyColorCard(colorCard: ColorCard?, animate: Boolean) {
    val target = colorCard?.let { context.getColor(it.getResourceColor()) } ?: Color.TRANSPARENT
    val paint = { color: Int ->
        if (this is CardView) setCardBackgroundColor(color) else setBackgroundColor(color)
    }
    if (animate) {
        val current = (this as? CardView)?.cardBackgroundColor?.defaultColor
            ?: (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        ValueAnimator.ofArgb(current, target).apply {
            addUpdateListener { paint(it.animatedValue as Int) }
        }.start()
    } else {
        paint(target)
    }
}
