/*
 * Koin definition that creates a FenleTiaStatisticsLoader through its no-argument constructor,
 * ignoring the scope and the parameters.
 */
package app.di2

import app.api.requests.FenleTiaStatisticsLoader
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FenleTiaStatisticsLoaderDefinition : Function2<Scope, ParametersHolder, FenleTiaStatisticsLoader> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): FenleTiaStatisticsLoader =
      FenleTiaStatisticsLoader()
}
