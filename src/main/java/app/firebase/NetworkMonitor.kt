package app.firebase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import model.types.AuthStatus

/**
 * Signs in when the network comes up and reports the result on [authChannel]: Authenticate once
 * the token is stored, Error when sign-in fails, Unavailable when the network is lost.
 */
class NetworkMonitor(
    val context: Context,
    private val signInService: FirebaseSignInService
) {
    val authChannel = Channel<AuthStatus>(Channel.UNLIMITED)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onAvailable() {
        authChannel.trySend(AuthStatus.Available)
        scope.launch {
            val status = runCatching { signInService.signIn() }
                .fold({ AuthStatus.Authenticate }, { AuthStatus.Error })
            authChannel.send(status)
        }
    }

    fun onLost() {
        authChannel.trySend(AuthStatus.Unavailable)
    }
}
