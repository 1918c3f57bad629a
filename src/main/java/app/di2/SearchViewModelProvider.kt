/*
 * Constructs a SplashscreenViewModel from six dependencies. Each get() call infers its target type
 * from the constructor parameter in the same position, and the passed parameters are ignored.
 */
package app.di2

import app.ui.splashscreen.SplashscreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelProvider : (Scope, ParametersHolder) -> SplashscreenViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): SplashscreenViewModel {
        return SplashscreenViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
