package splashscreen

/**
 * Step shown under the splash logo. The view model posts it under the names Loading (waiting for
 * the connection and sign-in) and Syncing.
 */
enum class SplashscreenState {
    Synchronizing, AwaitingConnection, DownloadingAssets;

    companion object {
        val Loading = AwaitingConnection
        val Syncing = Synchronizing
    }
}
