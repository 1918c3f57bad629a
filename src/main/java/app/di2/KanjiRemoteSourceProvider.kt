/*
 * Constructs an AppLastVersionStore, taking its one dependency from the scope by type; the lookup
 * fails at call time if no definition matches.
 */
package app.di2

import app.repository.AppLastVersionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KanjiRemoteSourceProvider : (Scope, ParametersHolder) -> AppLastVersionStore {
    override fun invoke(scope: Scope, ph: ParametersHolder): AppLastVersionStore {
        return AppLastVersionStore(scope.get())
    }
}
