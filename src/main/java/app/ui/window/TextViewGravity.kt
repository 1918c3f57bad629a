package app.ui.window

import android.annotation.SuppressLint
import android.os.Build
import android.view.Gravity
import android.widget.TextView
import c3.q_2

@SuppressLint("WrongConstant")
fun TextView.setTextGravity(gravity: Int) {
    when {
        // From API 26 up the gravity argument is not used; only below 26 is it applied directly.
        Build.VERSION.SDK_INT in 26..28 -> {
            q_2.g(this)
        }
        Build.VERSION.SDK_INT >= 29 -> {
            q_2.g(this)
        }
        else -> {
            this.gravity = gravity
        }
    }
}

fun TextView.centerText() {
    setTextGravity(Gravity.CENTER)
}
