/*
 * Koin definition that creates a new ProgressFetcher with no dependencies and no use of its
 * parameters.
 */
package app.di2

import app.api.requests.ProgressFetcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProgressFetcherDefinition : Function2<Scope, ParametersHolder, ProgressFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): ProgressFetcher = ProgressFetcher()
}
