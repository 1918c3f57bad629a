/*
 * Checks that signIn stores a non-empty token as FirebasePrincipal JSON under the
 * firebase_principal preference.
 */
package app.firebase

import android.app.Application
import android.os.Looper
import app.repository.AppPreferencesHolder
import com.ralvevo.kanjiburger.data.local.preferences.FirebasePrincipal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseSignInServiceTest {

    @Test
    fun signInStoresTheTokenAsPrincipal() {
        val preferences = PreferencesProvider(RuntimeEnvironment.getApplication())
        val service = FirebaseSignInService(AppPreferencesHolder(preferences))

        // The task listeners run on the main looper, which this test thread drives.
        val signIn = GlobalScope.async(Dispatchers.IO) { service.signIn() }
        // signIn runs on an IO thread while this thread idles the main looper every 5 ms, for at
        // most 10 seconds, so that callbacks queued there can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!signIn.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted throws if the deadline passed before signIn finished, and rethrows any
        // exception signIn raised, failing the test either way.
        signIn.getCompleted()

        val stored = preferences.preferences.getString("firebase_principal", null)!!
        assertTrue(Json.decodeFromString<FirebasePrincipal>(stored).token.isNotEmpty())
    }
}
