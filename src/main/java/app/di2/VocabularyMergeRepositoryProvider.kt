/*
 * Constructs a ListLocalRepository with qualified cache and local databases and a feature package
 * store resolved from the scope by type alone.
 */
package app.di2

import app.repository.ListLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyMergeRepositoryProvider : (Scope, ParametersHolder) -> ListLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): ListLocalRepository {
        // Each database is chosen only by its qualifier string. Registering either one under a
        // different name breaks this lookup when the repository is first created.
        return ListLocalRepository(
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
