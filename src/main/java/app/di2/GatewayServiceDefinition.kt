/*
 * Koin factory that builds a FeaturePackageStore from whichever PreferencesProvider the scope
 * resolves; it reads nothing from the ParametersHolder.
 */
package app.di2

import app.firebase.PreferencesProvider
import app.repository.FeaturePackageStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GatewayServiceDefinition : Function2<Scope, ParametersHolder, FeaturePackageStore> {

    override fun invoke(scope: Scope, params: ParametersHolder): FeaturePackageStore {
        return FeaturePackageStore(scope.get<PreferencesProvider>())
    }
}
