/*
 * Builds an AppPreferencesHolder for Koin, taking its single constructor argument from the calling
 * scope by inferred type.
 */
package app.di2

import app.repository.AppPreferencesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiSourceProvider : (Scope, ParametersHolder) -> AppPreferencesHolder {
    override fun invoke(scope: Scope, ph: ParametersHolder): AppPreferencesHolder {
        return AppPreferencesHolder(scope.get())
    }
}
