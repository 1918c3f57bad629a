/*
 * Koin factory that builds a KanjiListViewModel from the KanjiService, OfflinePackRepository and
 * ResourceService resolved from the scope, ignoring the ParametersHolder. The arguments must stay
 * in the constructor's parameter order.
 */
package app.di2

import app.kanji.paging.KanjiListViewModel
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KanjiListViewModelDefinition : Function2<Scope, ParametersHolder, KanjiListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): KanjiListViewModel {
        return KanjiListViewModel(
                scope.get<KanjiService>(),
                scope.get<OfflinePackRepository>(),
                scope.get<ResourceService>()
        )
    }
}
