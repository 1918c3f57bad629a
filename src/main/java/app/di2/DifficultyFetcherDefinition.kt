/*
 * Koin definition that creates a new DifficultyFetcher with no dependencies and no use of its
 * parameters.
 */
package app.di2

import app.api.requests.DifficultyFetcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DifficultyFetcherDefinition : Function2<Scope, ParametersHolder, DifficultyFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): DifficultyFetcher = DifficultyFetcher()
}
