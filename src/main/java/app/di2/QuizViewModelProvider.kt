/*
 * Constructs a VocabularyViewModel whose three constructor arguments are each resolved from the
 * calling scope by type; runtime parameters are not consulted.
 */
package app.di2

import app.ui.vocabulary.VocabularyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuizViewModelProvider : (Scope, ParametersHolder) -> VocabularyViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): VocabularyViewModel {
        return VocabularyViewModel(scope.get(), scope.get(), scope.get())
    }
}
