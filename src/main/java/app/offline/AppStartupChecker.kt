/*
 * Gates app startup on a remote system-state fetch. checkSystemStates rejects a non-2xx response,
 * an installed version code below the server's minimum, or active maintenance, and reports each
 * case through the callback. checkServerLastChange makes the same fetch and compares the server's
 * last-change value with the JSON stored under "server_last_change" in the settings preferences,
 * keeping a differing value in lastServerChange. Both checks turn any exception into a network
 * error and return false.
 */
package app.offline

import android.content.Context
import android.os.Build
import app.api.requests.SystemStatesFetcher
import app.repository.AppLastVersionStore
import app.repository.AppPreferencesHolder
import app.repository.FeaturePackageStore
import app.repository.SettingsPreferenceHolder
import com.ralvevo.kanjiburger.data.api.model.response.SystemStatesResponse
import com.ralvevo.kanjiburger.data.local.preferences.ServerLastChange
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import database.DatabaseFiles
import kotlinx.serialization.json.Json

class AppStartupChecker(
    val context: Context,
    private val remoteApi: SystemStatesFetcher,
    private val systemStatesRepository: AppPreferencesHolder,
    val settingsRepository: SettingsPreferenceHolder,
    private val serverChangeRepository: AppLastVersionStore,
    private val preferenceStore: FeaturePackageStore
) {
    /**
     * Written only by checkServerLastChange when it returns true, and stays 0 until then.
     */
    var lastServerChange: Long = 0

    val firebasePreferences get() = systemStatesRepository

    val lastVersionStore get() = serverChangeRepository

    val synchronizationPreferences get() = settingsRepository

    val databaseManager get() = DatabaseFiles

    suspend fun checkSystemStates(callback: (AppError) -> Unit): Boolean {
        try {
            val response = remoteApi.fetchSystemStates()
            // Integer division keeps only the status class, so 204 / 100 = 2 passes and 304 / 100
            // = 3 fails.
            if (response.first.statusCode / 100 != 2) {
                callback.invoke(AppError.NetworkError(0))
                return false
            }

            // A body of another type makes this cast throw, which the catch below reports as a
            // network error.
            val systemStates = response.second as SystemStatesResponse
            val deprecatedVersion = systemStates.minVersion

            // With version 41 installed and minVersion 42, an update is required, while equal
            // values pass. This check runs before the maintenance check, so an outdated app gets
            // the update error even during maintenance.
            if (getAppVersionCode() < deprecatedVersion) {
                callback.invoke(AppError.UpdateIsRequiredError())
                return false
            }

            if (systemStates.maintenance) {
                callback.invoke(AppError.SystemUnderMaintenanceError())
                return false
            }

            return true
        } catch (ex: Exception) {
            callback.invoke(AppError.NetworkError(0))
            return false
        }
    }

    // Returns true when the server's last change differs from the stored one.
    suspend fun checkServerLastChange(callback: (AppError) -> Unit): Boolean {
        try {
            val response = remoteApi.fetchSystemStates()

            // Unlike checkSystemStates, this returns false here without invoking the callback, so
            // the caller cannot tell it apart from "no change".
            if (response.first.statusCode / 100 != 2) {
                return false
            }

            val storedServerLastChange = settingsRepository
                .preferences.getString("server_last_change", null)
                ?.let { Json.decodeFromString<ServerLastChange>(it) }

            val fetchedServerLastChange = response.second as SystemStatesResponse

            // A missing stored value counts as a change, so the first run reports true.
            return if (storedServerLastChange == null ||
                storedServerLastChange.lastChange != fetchedServerLastChange.lastChange) {
                lastServerChange = fetchedServerLastChange.lastChange
                true
            } else {
                false
            }

        } catch (ex: Exception) {
            callback.invoke(AppError.NetworkError(0))
            return false
        }
    }

    fun currentVersionCode() = getAppVersionCode()

    fun getAppVersionCode(): Long {
        val pm = context.packageManager
        // longVersionCode exists from API 28, and older releases fall back to the int versionCode
        // widened to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            packageInfo.longVersionCode
        } else {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode.toLong()
        }
    }
}
