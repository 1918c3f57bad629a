/*
 * Adds two request interceptors to the global Fuel manager, so every Fuel request asks for JSON
 * and carries the stored Firebase token. FirebaseSignInService writes that token as a JSON
 * FirebasePrincipal under "firebase_principal", and the auth interceptor reads it back on each
 * request.
 */
package app.firebase

import app.repository.AppPreferencesHolder
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.ralvevo.kanjiburger.data.local.preferences.FirebasePrincipal
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AuthModule(private val signIn: FirebaseSignInService) {

    // Every Fuel request asks for JSON and carries the token the sign-in stored.
    init {
        FuelManager.instance.addRequestInterceptor(JsonInterceptorFactory())
        FuelManager.instance.addRequestInterceptor(AuthInterceptorFactory(signIn.repository))
    }

    /**
     * Each factory wraps the next handler in the chain and returns a handler that changes the
     * request before passing it on.
     */
    class AuthInterceptorFactory(private val firebaseRepository: AppPreferencesHolder) :
        Function1<(Request) -> Request, (Request) -> Request> {
        override fun invoke(next: (Request) -> Request): (Request) -> Request {
            return { request ->
                val preferences = firebaseRepository.preferences.preferences
                val principalString = preferences.getString("firebase_principal", null)

                val principal = if (principalString != null) {
                    // Malformed JSON under this key makes decodeFromString throw, which ends the
                    // request with that exception.
                    Json.decodeFromString<FirebasePrincipal>(principalString)
                } else null

                val firebaseToken = principal?.token

                // With no stored principal or an empty token, the request goes out without an
                // authorization header.
                if (!firebaseToken.isNullOrEmpty()) {
                    request.header("authorization", "Firebase-Bearer $firebaseToken")
                }

                next(request)
            }
        }
    }

    class JsonInterceptorFactory : Function1<(Request) -> Request, (Request) -> Request> {

        override fun invoke(next: (Request) -> Request): (Request) -> Request {
            return { request ->
                request.header(
                    mapOf("Accept" to "application/json")
                )

                next(request)
            }
        }
    }
}
