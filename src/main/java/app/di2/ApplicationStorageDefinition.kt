/*
 * Koin factory that resolves the Application from the scope and wraps it in a PreferencesProvider.
 */
package app.di2

import android.app.Application
import app.firebase.PreferencesProvider
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationStorageDefinition : Function2<Scope, ParametersHolder, PreferencesProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesProvider {
        val application = try {
            scope.get<Application>()
        } catch (ex: Exception) {
            // Any failure to resolve, whatever its type, surfaces as
            // MissingAndroidContextException, and the caught exception is dropped.
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }

        return PreferencesProvider(application)
    }
}
