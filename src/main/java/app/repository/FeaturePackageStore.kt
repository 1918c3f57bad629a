/*
 * Reads and clears per-package status kept as JSON in SharedPreferences, each FeaturePackage under
 * its own preferenceKey.
 */
package app.repository

import app.firebase.PreferencesProvider
import com.ralvevo.kanjiburger.data.local.preferences.FeaturePackageStatus
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class FeaturePackageStore(
    val preferences: PreferencesProvider
) {

    /**
     * Reads the stored status of the given [FeaturePackage], or null if none was saved.
     */
    fun getFeaturePackageStatus(featurePackage: FeaturePackage): FeaturePackageStatus? {
        val string = preferences.getSharedPreferences().getString(featurePackage.preferenceKey, null)
        // A key holding text that is not valid FeaturePackageStatus JSON makes decodeFromString
        // throw instead of returning null.
        return if (string != null) Json.decodeFromString<FeaturePackageStatus>(string) else null
    }

    fun clearFeaturePackages() {
        // Removes every package's key whether or not it was set; each removal is its own edit,
        // applied asynchronously.
        FeaturePackage.values().forEach { featurePackage ->
            preferences.getSharedPreferences().edit().remove(featurePackage.preferenceKey).apply()
        }
    }
}
