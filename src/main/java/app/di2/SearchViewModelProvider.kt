package app.di2

import app.ui.splashscreen.SplashscreenViewModel
import params.ParametersHolder
import inject.Scope

object SearchViewModelProvider : (Scope, ParametersHolder) -> SplashscreenViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): SplashscreenViewModel {
        // Six unnamed lookups; argument order follows the constructor, each resolved by its
        // parameter's type.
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
