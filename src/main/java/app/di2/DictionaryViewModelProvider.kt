/*
 * Builds a TrainingVocabularyGameViewModel, filling both constructor arguments from the scope by
 * their declared types. Each invocation constructs a fresh instance and ignores the passed
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import training.vocabulary.game.TrainingVocabularyGameViewModel

object DictionaryViewModelProvider : (Scope, ParametersHolder) -> TrainingVocabularyGameViewModel {
    override fun invoke(scope: Scope, ph: ParametersHolder): TrainingVocabularyGameViewModel {
        return TrainingVocabularyGameViewModel(scope.get(), scope.get())
    }
}
