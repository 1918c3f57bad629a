/*
 * Opens the private preferences file lazily on first access, and the property and both methods
 * return that same instance.
 */
package app.firebase

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PreferencesProvider(private val application: Application) {

    val preferences: SharedPreferences by lazy {
        application.getSharedPreferences("preferences-production.pref", Context.MODE_PRIVATE)
    }

    fun preferences() = preferences

    fun getSharedPreferences() = preferences
}
