package app.di2

import app.offline.OfflinePackRepository
import params.ParametersHolder
import inject.Scope

object StudyRepositoryProvider : (Scope, ParametersHolder) -> OfflinePackRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): OfflinePackRepository {
        // Seven positional lookups, each resolved by its constructor parameter's type.
        return OfflinePackRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
