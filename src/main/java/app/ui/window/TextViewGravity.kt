/*
 * Helpers that set a TextView's gravity; setTextGravity assigns the given value on every API
 * level.
 */
package app.ui.window

import android.annotation.SuppressLint
import android.os.Build
import android.view.Gravity
import android.widget.TextView

@SuppressLint("WrongConstant")
fun TextView.setTextGravity(gravity: Int) {
    when {
        Build.VERSION.SDK_INT in 26..28 -> {
            this.gravity = gravity
        }
        Build.VERSION.SDK_INT >= 29 -> {
            this.gravity = gravity
        }
        else -> {
            this.gravity = gravity
        }
    }
}

fun TextView.centerText() {
    // Centers text both horizontally and vertically.
    setTextGravity(Gravity.CENTER)
}
