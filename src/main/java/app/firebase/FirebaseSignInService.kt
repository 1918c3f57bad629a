/*
 * Signs in anonymously with Firebase, fetches the user's ID token, and stores it as JSON under
 * "firebase_principal", where the Fuel auth interceptor reads it. signIn suspends until one of the
 * success, failure or cancel listeners resumes the coroutine. Cancellation, failure and an empty
 * token are recorded to Crashlytics and rethrown as dedicated exceptions.
 */
package app.firebase

import app.repository.AppPreferencesHolder
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvevo.kanjiburger.data.local.preferences.FirebasePrincipal
import com.ralvevo.kanjiburger.exception.FirebaseSignCanceledException
import com.ralvevo.kanjiburger.exception.FirebaseSignFailureException
import com.ralvevo.kanjiburger.exception.FirebaseSignTokenException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseSignInService(val repository: AppPreferencesHolder) {

    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    suspend fun signIn(): Unit = suspendCoroutine { continuation ->
        val task = firebaseAuth.signInAnonymously()

        task.addOnSuccessListener {
            val user = firebaseAuth.currentUser

            // Passing false lets Firebase return a cached token instead of forcing a refresh.
            user?.getIdToken(false)?.addOnSuccessListener {
                val firebaseToken = it.token

                if (!firebaseToken.isNullOrEmpty()) {
                    val principal = FirebasePrincipal(firebaseToken)

                    val principalString = Json.encodeToString(principal)

                    // apply() writes to disk in the background, but the in-memory value is visible
                    // to getString at once.
                    repository.preferences.preferences.edit().putString("firebase_principal", principalString).apply()

                    continuation.resume(Unit)
                } else {
                    val exception = FirebaseSignTokenException()

                    FirebaseCrashlytics.getInstance().recordException(exception)

                    continuation.resumeWithException(exception)
                }
            }?.addOnCanceledListener(SignInCancelListener(continuation))
                ?.addOnFailureListener(SignInFailureListener(continuation))
                ?: continuation.resumeWithException(FirebaseSignTokenException())
        }

        // These listeners cover the sign-in task itself, while the token task has its own
        // listeners above.
        task.addOnCanceledListener(SignInCancelListener(continuation))

        task.addOnFailureListener(SignInFailureListener(continuation))
    }

    /**
     * Used for both the sign-in task and the token task, each time resuming the suspended signIn
     * with an error.
     */
    class SignInCancelListener(private val continuation: Continuation<Unit>) : OnCanceledListener {
        override fun onCanceled() {
            val exception = FirebaseSignCanceledException()

            FirebaseCrashlytics.getInstance().recordException(exception)

            continuation.resumeWithException(exception)
        }
    }

    class SignInFailureListener(private val continuation: Continuation<Unit>) : OnFailureListener {
        override fun onFailure(e: Exception) {
            // The Firebase error e is passed into the app's exception before it is recorded and
            // rethrown.
            val exception = FirebaseSignFailureException(e)

            FirebaseCrashlytics.getInstance().recordException(exception)

            continuation.resumeWithException(exception)
        }
    }
}
