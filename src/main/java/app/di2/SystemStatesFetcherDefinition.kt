/*
 * Koin definition that creates a new SystemStatesFetcher with no dependencies and no use of its
 * parameters.
 */
package app.di2

import app.api.requests.SystemStatesFetcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SystemStatesFetcherDefinition : Function2<Scope, ParametersHolder, SystemStatesFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): SystemStatesFetcher = SystemStatesFetcher()
}
