/*
 * Converts dp to pixels by screen density and truncates the result: 3 dp at density 2.75 gives 8.
 */
package utils

import android.content.Context

object DisplayUtils {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
}
