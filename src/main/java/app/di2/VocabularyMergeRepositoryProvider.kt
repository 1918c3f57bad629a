package app.di2

import app.repository.ListLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyMergeRepositoryProvider : (Scope, ParametersHolder) -> ListLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ListLocalRepository {
        // Uses the same cache and local qualifier pair as the sibling repository providers in this
        // package.
        return ListLocalRepository(
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
