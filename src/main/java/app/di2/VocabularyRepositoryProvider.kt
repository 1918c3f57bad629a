/*
 * Constructs a ResourceLocalRepository from a file store, two qualified databases and a feature
 * package store. Every value except the databases is resolved from the scope purely by type.
 */
package app.di2

import app.repository.ResourceLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyRepositoryProvider : (Scope, ParametersHolder) -> ResourceLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ResourceLocalRepository {
        // Named arguments pin each lookup to its parameter. For the two databases, the qualifier
        // string, not the type, decides which instance is injected.
        return ResourceLocalRepository(
            fileStore = scope.get(),
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
