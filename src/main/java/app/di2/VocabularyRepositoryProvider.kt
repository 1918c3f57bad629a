package app.di2

import app.repository.ResourceLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyRepositoryProvider : (Scope, ParametersHolder) -> ResourceLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ResourceLocalRepository {
        // Named arguments pin each qualified database to its role; swapping the qualifiers would
        // swap the cache and local stores.
        return ResourceLocalRepository(
            appFileProvider = scope.get(),
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
