package app.firebase

import app.repository.AppPreferencesHolder
import app.network.t_2
import com.ralvevo.kanjiburger.data.local.preferences.FirebasePrincipal
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AuthModule(private val signIn: FirebaseSignInService) {

    /**
     * Adds the stored token as an authorization header, then passes the request on. With no stored
     * principal or an empty token, the request goes out without the header.
     */
    class AuthInterceptorFactory(private val firebaseRepository: AppPreferencesHolder) :
        Function1<(t_2) -> t_2, (t_2) -> t_2> {
        override fun invoke(next: (t_2) -> t_2): (t_2) -> t_2 {
            return { request ->
                val preferences = firebaseRepository.preferences.preferences
                val principalString = preferences.getString("firebase_principal", null)

                val principal = if (principalString != null) {
                    // Decoded on every request, so a token saved by a later sign-in is used
                    // without rebuilding the chain.
                    Json.decodeFromString<FirebasePrincipal>(principalString)
                } else null

                val firebaseToken = principal?.token

                if (!firebaseToken.isNullOrEmpty()) {
                    request.f("authorization", "Firebase-Bearer $firebaseToken")
                }

                next(request)
            }
        }
    }

    /**
     * Asks for JSON on every request before passing it on.
     */
    class JsonInterceptorFactory : Function1<(t_2) -> t_2, (t_2) -> t_2> {

        override fun invoke(next: (t_2) -> t_2): (t_2) -> t_2 {
            return { request ->
                request.j(
                    mapOf("Accept" to "application/json")
                )

                next(request)
            }
        }
    }
}
