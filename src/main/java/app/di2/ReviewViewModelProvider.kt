/*
 * Constructs a TrainingKanaGameViewModel. Each of its three arguments is fetched from the scope
 * using the type of the constructor parameter in that position.
 */
package app.di2

import app.training.kana.TrainingKanaGameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReviewViewModelProvider : (Scope, ParametersHolder) -> TrainingKanaGameViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): TrainingKanaGameViewModel {
        return TrainingKanaGameViewModel(scope.get(), scope.get(), scope.get())
    }
}
