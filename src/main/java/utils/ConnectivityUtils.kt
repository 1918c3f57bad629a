/*
 * The utils package's name for connectivity.ConnectivityChecker.
 */
package utils

typealias ConnectivityUtils = connectivity.ConnectivityChecker
