package app.device

import android.content.Context

/**
 * The kind of device the app runs on.
 */
object DeviceType {

    /**
     * A tablet is a device whose smallest screen width is at least 600dp.
     */
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
