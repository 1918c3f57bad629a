package app.di2

import app.fenletia.FenleTiaViewModel
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that produces a FenleTiaViewModel from the same three services the list view model
 * receives.
 */
internal object StoreViewModelDefinition : Function2<Scope, ParametersHolder, FenleTiaViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FenleTiaViewModel {
        return FenleTiaViewModel(
                scope.get<KanjiService>(),
                scope.get<OfflinePackRepository>(),
                scope.get<ResourceService>()
        )
    }
}
