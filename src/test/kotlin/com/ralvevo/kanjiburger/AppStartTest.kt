/*
 * Starts the whole app through AppRun and checks where startup ends. After sync the app reaches
 * home. Maintenance, or no network with no offline pack, instead stops at the splash with an error
 * dialog. A separate test runs FirebaseAuthWorker through WorkManager and checks the saved
 * principal. Each AppRun is closed by use, and tearDown calls AppRun.reset again so Koin, Fuel and
 * WorkManager are released even after the worker test, which builds no AppRun.
 */
package com.ralvevo.kanjiburger

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import apistub.ApiStubServer
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.workmanager.FirebaseAuthWorker
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The program's start: splash checks and sync, then home; the start command runs the first test. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun splashSyncsTheStandInDataAndShowsHome() = AppRun().start().use { app ->
        assertTrue(app.waitFor(R.id.homeFragment))
        // Reads the cache database from Koin by its qualifier; more than one settings row shows
        // the sync wrote data.
        val cache = GlobalContext.get().get<ContentDatabase>(named("vocabulary_cache_db"))
        val hiragana = runBlocking { cache.settingsDao().getAll() }
        assertTrue(hiragana.size > 1)
        // Writes the home screen's view tree to the file named by start.screen, or
        // target/start-screen.txt by default; mkdirs creates the folder first.
        File(System.getProperty("start.screen", "target/start-screen.txt")).apply { parentFile?.mkdirs() }
            .writeText(app.screen())
    }

    @Test
    fun maintenanceStopsAtTheSplashErrorDialog() {
        val data = Json.parseToJsonElement(ApiStubServer.dataFile().readText()).jsonObject
        // Map + pair replaces the key, so only isUnderMaintenance changes and every other system
        // state keeps its file value.
        val states = JsonObject(data.getValue("systemStates").jsonObject + ("isUnderMaintenance" to JsonPrimitive(true)))
        // The modified server is passed in, so AppRun does not start its default one.
        AppRun(api = ApiStubServer(JsonObject(data + ("systemStates" to states))).start()).start().use { app ->
            val title = app.activity.getString(R.string.error_title_system_maintenance)
            assertTrue(app.waitUntil { title in app.dialogTexts() })
            // The app must not leave the splash while in maintenance.
            assertEquals(R.id.splashscreenFragment, app.navController.currentDestination?.id)
        }
    }

    @Test
    fun offlineWithNoPackShowsTheOfflineError() = AppRun(network = false).start().use { app ->
        val title = app.activity.getString(R.string.error_title_offline_unavailable)
        assertTrue(app.waitUntil { title in app.dialogTexts() })
        assertEquals(R.id.splashscreenFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun signInWorkerStoresTheToken() {
        val context = RuntimeEnvironment.getApplication()
        val request = OneTimeWorkRequestBuilder<FirebaseAuthWorker>().build()
        val workManager = WorkManager.getInstance(context)
        // result.get() waits only for the enqueue, not for the work to finish.
        workManager.enqueue(request).result.get()
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 s; on timeout it falls through and the assertion below fails.
        while (workManager.getWorkInfoById(request.id).get()?.state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The worker's result is read from this preferences file, under firebase_principal.
        val preferences = context.getSharedPreferences("preferences-production.pref", Context.MODE_PRIVATE)
        assertTrue(preferences.getString("firebase_principal", null)!!.contains("token"))
    }
}
