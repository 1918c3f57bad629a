package app.di2

import app.callaria.CallaRiaViewModel
import params.ParametersHolder
import inject.Scope

object SettingsViewModelProvider : (Scope, ParametersHolder) -> CallaRiaViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): CallaRiaViewModel {
        // Both arguments come from the scope by type; ph is unused.
        return CallaRiaViewModel(scope.get(), scope.get())
    }
}
