/*
 * Constructs a ReviewLocalRepository from the same three lookups: a cache database and a local
 * database chosen by qualifier, and a store resolved by type.
 */
package app.di2

import app.repository.ReviewLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyLocalRepositoryProvider : (Scope, ParametersHolder) -> ReviewLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ReviewLocalRepository {
        // Named arguments tie each qualified lookup to its parameter, so swapping the two
        // qualifier strings would silently cross the cache and local databases.
        return ReviewLocalRepository(
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
