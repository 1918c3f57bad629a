package app.repository

import app.firebase.PreferencesProvider

/**
 * Where the sign-in service stores the principal and the auth interceptor reads it.
 */
class FirebaseRepository(val preferences: PreferencesProvider)
