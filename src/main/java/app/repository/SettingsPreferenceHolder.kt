package app.repository

import app.firebase.PreferencesProvider

/**
 * Holds a PreferencesProvider and declares no members of its own.
 */
class SettingsPreferenceHolder(
    private val preferences: PreferencesProvider
) {
}
