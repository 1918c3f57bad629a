/*
 * Koin factory for SearchViewModel, whose single dependency is resolved by the type that the
 * constructor parameter infers.
 */
package app.di2

import app.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel {
        return SearchViewModel(scope.get())
    }
}
