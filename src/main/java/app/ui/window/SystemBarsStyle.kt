/*
 * Two styles that both hide the navigation bar, draw the window edge to edge and let a swipe bring
 * the bars back briefly; they differ only in the status bar icon appearance. Each call applies the
 * style to the given window and keeps no state.
 */
package app.ui.window

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/**
 * System bar style
 * Changes bars for the lower version separately
 */
enum class SystemBarsStyle {

    /**
     * Requests the light status bar appearance, which gives dark icons for light backgrounds.
     */
    LIGHT,
    /**
     * Clears the light status bar appearance, so icons stay light.
     */
    DARK;

    /**
     * Hides the navigation bar.
     * From API level 30 the window's insets controller is used,
     * below it the legacy `decorView.systemUiVisibility` flags are set.
     *
     * @param window window whose system bars are changed
     */
    fun setWindowVisibility(window: Window) {
        when (this) {
            LIGHT -> if (Build.VERSION.SDK_INT >= 30) {
                // Lets content draw behind the system bars instead of being inset around them.
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.run {
                    hide(WindowInsets.Type.navigationBars())
                    // The first argument is the value and the second the mask, so only the light
                    // status bar bit is set.
                    setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    // Bars hidden here reappear temporarily on an edge swipe, then hide again.
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.run {
                    // Assignment replaces all earlier flags; IMMERSIVE_STICKY gives the brief
                    // swipe reveal, LIGHT_STATUS_BAR the dark icons.
                    systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
            DARK -> if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.run {
                    hide(WindowInsets.Type.navigationBars())
                    // Value 0 under the same mask clears just that bit and leaves other appearance
                    // flags unchanged.
                    setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.run {
                    // Same flags as LIGHT without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which also
                    // drops any light status bar set earlier.
                    systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }
    }
}
