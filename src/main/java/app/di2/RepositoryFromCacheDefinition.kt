/*
 * Koin definition that builds a FirebaseSignInService from one dependency, which the scope
 * resolves by the constructor's parameter type.
 */
package app.di2

import app.firebase.FirebaseSignInService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFromCacheDefinition : Function2<Scope, ParametersHolder, FirebaseSignInService> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): FirebaseSignInService = FirebaseSignInService(
		_this.get())
}
