package app.firebase

import android.content.Context
import app.repository.AppPreferencesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import model.types.AuthStatus

/**
 * Reports on [authChannel] whether requests can go out: when the network comes up, a stored
 * principal gives Authenticate at once, otherwise an anonymous sign-in runs first (Error when it
 * fails); a lost network gives Unavailable. The [authModule] puts the token on every request.
 */
class NetworkMonitor(
    private val signInService: FirebaseSignInService,
    private val authModule: AuthModule,
    private val preferences: AppPreferencesHolder,
    val context: Context
) {
    val authChannel = Channel<AuthStatus>(Channel.UNLIMITED)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onAvailable() {
        authChannel.trySend(AuthStatus.Available)
        scope.launch {
            val signedIn = preferences.storage.preferences.contains("firebase_principal")
            val status = runCatching { if (!signedIn) signInService.signIn() }
                .fold({ AuthStatus.Authenticate }, { AuthStatus.Error })
            authChannel.send(status)
        }
    }

    fun onLost() {
        authChannel.trySend(AuthStatus.Unavailable)
    }
}
