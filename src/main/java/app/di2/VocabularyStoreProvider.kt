/*
 * Constructs a VocabularyLocalRepository backed by two databases selected through string
 * qualifiers and a feature package store resolved by type.
 */
package app.di2

import app.repository.VocabularyLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyStoreProvider : (Scope, ParametersHolder) -> VocabularyLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): VocabularyLocalRepository {
        // Both database lookups share a type, so only the qualifier separates them. Passing them
        // by name prevents a positional mix-up.
        return VocabularyLocalRepository(
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
