/*
 * Constructs a PurchaseViewModelImpl whose one dependency comes from the scope by type; the
 * ParametersHolder argument is never read.
 */
package app.di2

import app.purchase.PurchaseViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExerciseViewModelProvider : (Scope, ParametersHolder) -> PurchaseViewModelImpl {
    override fun invoke(scope: Scope, ph: ParametersHolder): PurchaseViewModelImpl {
        return PurchaseViewModelImpl(scope.get())
    }
}
