/*
 * Koin definition that builds an AuthModule from one dependency, resolved by the constructor's
 * parameter type.
 */
package app.di2

import app.firebase.AuthModule
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryWrapperDefinition : Function2<Scope, ParametersHolder, AuthModule> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): AuthModule = AuthModule(_this.get())
}
