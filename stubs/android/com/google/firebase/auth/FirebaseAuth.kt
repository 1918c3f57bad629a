// Stand-in for Firebase Auth, which is not served here: anonymous sign-in happens locally. The
// signed-in user gets a random id, and its ID token is a random value made at sign-in. The calls
// answer with completed Tasks (com.google.android.gms.tasks), so listeners run on the main thread.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString(), randomToken()).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()
        private val random = SecureRandom()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        private fun randomToken(): String =
            ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    }
}

class FirebaseUser internal constructor(val uid: String, private val idToken: String) {

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?)
