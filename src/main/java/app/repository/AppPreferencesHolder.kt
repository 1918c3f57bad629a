package app.repository

import app.firebase.PreferencesProvider

/**
 * Holds the PreferencesProvider where the sign-in token is stored.
 */
class AppPreferencesHolder(
    val preferences: PreferencesProvider
) {
    val storage get() = preferences
}
