package app.di2

import app.ui.vocabulary.VocabularyViewModel
import params.ParametersHolder
import inject.Scope

object QuizViewModelProvider : (Scope, ParametersHolder) -> VocabularyViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): VocabularyViewModel {
        // Three dependencies come from the scope; call parameters are not used.
        return VocabularyViewModel(scope.get(), scope.get(), scope.get())
    }
}
