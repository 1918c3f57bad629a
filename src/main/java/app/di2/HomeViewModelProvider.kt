/*
 * Returns a new YoutubeViewModel with no injected dependencies, ignoring both the scope and the
 * passed parameters.
 */
package app.di2

import app.youtube.YoutubeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for YoutubeViewModel
 */
object HomeViewModelProvider : (Scope, ParametersHolder) -> YoutubeViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder) =
        YoutubeViewModel()
}
