/*
 * Constructs an IxdaRixViewModel, pulling all four constructor dependencies from the scope in
 * parameter order, each matched by its declared type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ixdarix.IxdaRixViewModel

object FavoritesViewModelProvider : (Scope, ParametersHolder) -> IxdaRixViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): IxdaRixViewModel {
        return IxdaRixViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
