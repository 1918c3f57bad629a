package connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network; the screens pick the cache store (online) or
 * the local offline packages from it.
 */
object ConnectivityChecker {
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isConnected(context: Context): Boolean = isOnline(context)

    fun isAvailable(context: Context): Boolean = isOnline(context)
}

typealias NetworkChecker = ConnectivityChecker
