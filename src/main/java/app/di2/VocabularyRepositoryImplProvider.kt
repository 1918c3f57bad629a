/*
 * Constructs a KanjiLocalRepository from one dependency resolved by type, two qualified databases
 * and an unqualified feature package store.
 */
package app.di2

import app.repository.KanjiLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object VocabularyRepositoryImplProvider : (Scope, ParametersHolder) -> KanjiLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): KanjiLocalRepository {
        // The first argument is passed by position and resolved by inferred type, so it must stay
        // ahead of the named arguments that follow.
        return KanjiLocalRepository(
            scope.get(),
            cacheDatabase = scope.get(named("vocabulary_cache_db")),
            localDatabase = scope.get(named("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
