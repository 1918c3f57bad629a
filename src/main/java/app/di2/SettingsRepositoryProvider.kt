/*
 * Constructs a PurchaseService with a single dependency resolved from the calling scope by its
 * declared type.
 */
package app.di2

import app.offline.PurchaseService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsRepositoryProvider : (Scope, ParametersHolder) -> PurchaseService {
    override fun invoke(scope: Scope, ph: ParametersHolder): PurchaseService {
        return PurchaseService(scope.get())
    }
}
