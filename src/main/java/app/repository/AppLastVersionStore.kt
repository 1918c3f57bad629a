/*
 * Persists one AppLastVersion as JSON under the "app_last_version" key in the provider's
 * SharedPreferences. Partial updates load the current value, copy it with one field changed and
 * save it back; load and save are plain aliases of the get and save methods.
 */
package app.repository

import app.firebase.PreferencesProvider
import com.ralvevo.kanjiburger.data.local.preferences.AppLastVersion
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AppLastVersionStore(
    private val preferences: PreferencesProvider,
) {

    /**
     * Reads the saved app version info, or null if none was saved.
     */
    fun getAppLastVersion(): AppLastVersion? {
        val string = preferences.getSharedPreferences().getString("app_last_version", null)
        // Json.decodeFromString throws if the stored text is not valid JSON for AppLastVersion, so
        // only an absent key yields null.
        return if (string != null) Json.decodeFromString<AppLastVersion>(string) else null
    }

    fun saveAppLastVersion(version: AppLastVersion) {
        val s = Json.encodeToString(version)
        preferences.getSharedPreferences().edit().putString("app_last_version", s).apply()
    }

    fun load() = getAppLastVersion()

    fun save(version: AppLastVersion) = saveAppLastVersion(version)

    fun saveCleanupVersion(cleanupVersion: Long) {
        // With nothing stored yet, the copy starts from AppLastVersion() defaults, so the first
        // save writes default values for every other field.
        save((load() ?: AppLastVersion()).copy(cleanupVersion = cleanupVersion))
    }

    fun updateTimestamp(timestamp: Long) {
        val version = getAppLastVersion() ?: AppLastVersion()
        saveAppLastVersion(version.copy(timestamp = timestamp))
    }
}
