/*
 * Relays connectivity callbacks to the monitor without saying which network changed, so the
 * monitor only hears available or lost.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import app.firebase.NetworkMonitor

/**
 * Forwards the system's default-network changes to the [NetworkMonitor].
 */
class NetworkMonitorCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.onAvailable()
    }

    override fun onLost(network: Network) {
        monitor.onLost()
    }
}
