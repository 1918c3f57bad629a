package app.repository

import app.firebase.PreferencesProvider
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds a PreferencesProvider; values are saved as JSON under their key.
 */
class SettingsPreferenceHolder(
    val storage: PreferencesProvider
) {
    val preferences get() = storage.preferences

    inline fun <reified T> save(key: String, value: T) {
        preferences.edit().putString(key, Json.encodeToString(value)).apply()
    }
}
