/*
 * Koin definition that creates a new GrammarCardFetcher with no dependencies and no use of its
 * parameters.
 */
package app.di2

import app.api.requests.GrammarCardFetcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GrammarCardFetcherDefinition : Function2<Scope, ParametersHolder, GrammarCardFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): GrammarCardFetcher = GrammarCardFetcher()
}
