/*
 * Constructs a CallaRiaViewModel, resolving both constructor dependencies from the scope by type
 * and ignoring the supplied parameters.
 */
package app.di2

import app.callaria.CallaRiaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelProvider : (Scope, ParametersHolder) -> CallaRiaViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): CallaRiaViewModel {
        return CallaRiaViewModel(scope.get(), scope.get())
    }
}
