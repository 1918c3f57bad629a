package app.firebase

import android.app.Application
import android.content.Context

/**
 * Gives the repositories the application whose private files hold the downloaded resources.
 */
class AppFileProvider(val application: Application) {
    val context: Context
        get() = application
}
