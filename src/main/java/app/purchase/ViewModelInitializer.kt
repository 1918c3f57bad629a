/*
 * Koin definition function that ignores its scope and parameters and builds a new
 * PurchaseViewModelPreview on each call.
 */
package app.purchase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelInitializer : Function2<Scope, ParametersHolder, PurchaseViewModelPreview> {

    companion object {
        @JvmField
        val INSTANCE = ViewModelInitializer()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseViewModelPreview = PurchaseViewModelPreview()
}
