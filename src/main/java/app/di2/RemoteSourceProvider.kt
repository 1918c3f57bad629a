/*
 * Constructs a SettingsPreferenceHolder around one dependency resolved from the scope; a missing
 * definition shows up as a Koin resolution error when this is invoked.
 */
package app.di2

import app.repository.SettingsPreferenceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteSourceProvider : (Scope, ParametersHolder) -> SettingsPreferenceHolder {
    override fun invoke(scope: Scope, ph: ParametersHolder): SettingsPreferenceHolder {
        return SettingsPreferenceHolder(scope.get())
    }
}
