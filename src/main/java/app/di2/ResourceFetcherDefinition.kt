/*
 * Koin definition that creates a new ResourceFetcher, ignoring the scope and the parameters.
 */
package app.di2

import app.api.requests.ResourceFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceFetcherDefinition : Function2<Scope, ParametersHolder, ResourceFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): ResourceFetcher = ResourceFetcher()
}
