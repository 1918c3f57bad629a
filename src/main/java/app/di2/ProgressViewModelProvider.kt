/*
 * Constructs a DictionaryViewModel, looking up its two constructor arguments in the scope by
 * declared type and ignoring passed parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import dictionary.DictionaryViewModel
import org.koin.core.scope.Scope

object ProgressViewModelProvider : (Scope, ParametersHolder) -> DictionaryViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): DictionaryViewModel {
        return DictionaryViewModel(scope.get(), scope.get())
    }
}
