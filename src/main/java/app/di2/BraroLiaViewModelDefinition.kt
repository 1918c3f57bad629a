/*
 * Koin definition that builds a BraroLiaViewModel from one dependency, which the scope resolves by
 * the constructor's parameter type.
 */
package app.di2

import brarolia.BraroLiaViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BraroLiaViewModelDefinition : Function2<Scope, ParametersHolder, BraroLiaViewModel> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): BraroLiaViewModel =
      BraroLiaViewModel(_this.get())
}
