/*
 * Koin definition that creates an S3ContentClient through its no-argument constructor, ignoring
 * the scope and the parameters.
 */
package app.di2

import app.firebase.S3ContentClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object S3ContentClientDefinition : Function2<Scope, ParametersHolder, S3ContentClient> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): S3ContentClient = S3ContentClient()
}
