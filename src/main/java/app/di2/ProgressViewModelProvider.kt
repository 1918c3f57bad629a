package app.di2

import params.ParametersHolder
import dictionary.DictionaryViewModel
import inject.Scope

object ProgressViewModelProvider : (Scope, ParametersHolder) -> DictionaryViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): DictionaryViewModel {
        // Both arguments resolve by their parameter types; ph is ignored.
        return DictionaryViewModel(scope.get(), scope.get())
    }
}
