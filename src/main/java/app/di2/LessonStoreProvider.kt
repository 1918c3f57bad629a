/*
 * Constructs a VocabularyService from three dependencies resolved from the scope, each chosen by
 * the type of the matching constructor parameter.
 */
package app.di2

import app.offline.VocabularyService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LessonStoreProvider : (Scope, ParametersHolder) -> VocabularyService {
    override fun invoke(scope: Scope, ph: ParametersHolder): VocabularyService {
        return VocabularyService(scope.get(), scope.get(), scope.get())
    }
}
