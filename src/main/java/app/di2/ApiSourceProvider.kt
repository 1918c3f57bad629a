package app.di2

import app.repository.AppPreferencesHolder
import params.ParametersHolder
import inject.Scope

object ApiSourceProvider : (Scope, ParametersHolder) -> AppPreferencesHolder {
    override fun invoke(scope: Scope, ph: ParametersHolder): AppPreferencesHolder {
        // Wraps one scope lookup; ph carries nothing this constructor needs.
        return AppPreferencesHolder(scope.get())
    }
}
