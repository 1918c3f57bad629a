package app.di2

import app.repository.VocabularyLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyStoreProvider : (Scope, ParametersHolder) -> VocabularyLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): VocabularyLocalRepository {
        // Qualifiers pick between the cache and local database bindings; naming the arguments
        // keeps them from being crossed.
        return VocabularyLocalRepository(
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
