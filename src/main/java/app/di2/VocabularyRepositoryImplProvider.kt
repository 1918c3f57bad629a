package app.di2

import app.repository.KanjiLocalRepository
import params.ParametersHolder
import inject.Scope
import bindings.ViewBindings

object VocabularyRepositoryImplProvider : (Scope, ParametersHolder) -> KanjiLocalRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): KanjiLocalRepository {
        // The leading positional argument resolves by type; the named ones follow, with databases
        // selected by qualifier.
        return KanjiLocalRepository(
            scope.get(),
            contentCacheDatabase = scope.get(ViewBindings.qualifier("vocabulary_cache_db")),
            contentLocalDatabase = scope.get(ViewBindings.qualifier("vocabulary_local_db")),
            featurePackageStore = scope.get()
        )
    }
}
