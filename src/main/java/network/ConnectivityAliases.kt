/*
 * Four more names for connectivity.ConnectivityChecker; all are the same type.
 */
package network

typealias NetworkChecker = connectivity.ConnectivityChecker

typealias ConnectionChecker = connectivity.ConnectivityChecker

typealias NetworkState = connectivity.ConnectivityChecker

typealias NetworkStatus = connectivity.ConnectivityChecker
