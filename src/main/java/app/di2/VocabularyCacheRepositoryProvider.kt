package app.di2

import app.repository.GrammarLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyCacheRepositoryProvider : (Scope, ParametersHolder) -> GrammarLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): GrammarLocalRepository {
        // Both databases share one type, so the string qualifiers alone decide which instance
        // fills each argument.
        return GrammarLocalRepository(
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
