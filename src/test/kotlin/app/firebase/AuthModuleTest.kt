/*
 * Verifies that once AuthModule is built, Fuel requests carry the authorization header only after
 * a FirebasePrincipal token is stored in preferences. The stub server starts when the test class
 * is instantiated. tearDown resets FuelManager's shared instance so that changes made to it here
 * do not carry over into other tests.
 */
package app.firebase

import android.app.Application
import apistub.ApiStubServer
import app.api.request.DifficultyRequest
import app.repository.AppPreferencesHolder
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.coroutines.awaitStringResponse
import com.ralvevo.kanjiburger.data.local.preferences.FirebasePrincipal
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthModuleTest {
    private val server = ApiStubServer.fromFile().start()

    @After
    fun tearDown() {
        FuelManager.instance.reset()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun apiRequestsCarryTheStoredTokenOnceSignedIn() = runBlocking {
        System.setProperty("api.base.url", server.baseUrl)
        val repository = AppPreferencesHolder(PreferencesProvider(RuntimeEnvironment.getApplication()))
        AuthModule(FirebaseSignInService(repository))

        // The first request runs with no principal stored, so no authorization header is sent,
        // while the JSON Accept header is.
        val (anonymous, _, _) = Fuel.request(DifficultyRequest.Instance).awaitStringResponse()
        assertTrue(anonymous["authorization"].isEmpty())
        assertEquals(listOf("application/json"), anonymous["Accept"].toList())

        // commit writes synchronously, so the next request already sees the stored principal; the
        // header value is the token prefixed with Firebase-Bearer.
        repository.preferences.preferences.edit()
            .putString("firebase_principal", Json.encodeToString(FirebasePrincipal.serializer(), FirebasePrincipal("token-1"))).commit()
        val (signedIn, response, _) = Fuel.request(DifficultyRequest.Instance).awaitStringResponse()
        assertEquals(200, response.statusCode)
        assertEquals(listOf("Firebase-Bearer token-1"), signedIn["authorization"].toList())
    }
}
