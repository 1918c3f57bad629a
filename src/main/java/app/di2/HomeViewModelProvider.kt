package app.di2

import app.youtube.YoutubeViewModel
import params.ParametersHolder
import inject.Scope

/**
 * Provider for YoutubeViewModel
 */
object HomeViewModelProvider : (Scope, ParametersHolder) -> YoutubeViewModel {
    /**
     * Takes nothing from scope or ph; each call builds a new instance.
     */
    override fun invoke(scope: Scope, ph: ParametersHolder) =
        YoutubeViewModel()
}
