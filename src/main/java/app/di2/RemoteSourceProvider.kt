package app.di2

import app.repository.SettingsPreferenceHolder
import params.ParametersHolder
import inject.Scope

object RemoteSourceProvider : (Scope, ParametersHolder) -> SettingsPreferenceHolder {
    override fun invoke(scope: Scope, ph: ParametersHolder): SettingsPreferenceHolder {
        // The sole constructor argument is looked up from the scope by type.
        return SettingsPreferenceHolder(scope.get())
    }
}
