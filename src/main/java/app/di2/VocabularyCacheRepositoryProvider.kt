/*
 * Constructs a GrammarLocalRepository wired to two databases picked by string qualifier, plus an
 * unqualified feature package store.
 */
package app.di2

import app.repository.GrammarLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyCacheRepositoryProvider : (Scope, ParametersHolder) -> GrammarLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): GrammarLocalRepository {
        // The named qualifiers must match the registered strings exactly. A misspelt name makes
        // resolution fail at call time rather than falling back to an unqualified binding.
        return GrammarLocalRepository(
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
