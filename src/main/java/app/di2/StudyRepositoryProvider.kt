/*
 * Constructs an OfflinePackRepository from seven positional dependencies, each resolved from the
 * scope by the type of its slot. If any one type is unregistered, creation stops.
 */
package app.di2

import app.offline.OfflinePackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StudyRepositoryProvider : (Scope, ParametersHolder) -> OfflinePackRepository {
    override fun invoke(scope: Scope, ph: ParametersHolder): OfflinePackRepository {
        return OfflinePackRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
