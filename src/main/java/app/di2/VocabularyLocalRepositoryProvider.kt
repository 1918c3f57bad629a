package app.di2

import app.repository.ReviewLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyLocalRepositoryProvider : (Scope, ParametersHolder) -> ReviewLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ReviewLocalRepository {
        // A misspelt qualifier string names a different binding; the type alone cannot tell the
        // two databases apart.
        return ReviewLocalRepository(
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
