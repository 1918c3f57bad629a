/*
 * Koin definition that creates a HiraganaCardFetcher through its no-argument constructor, ignoring
 * the scope and the parameters.
 */
package app.di2

import app.api.requests.HiraganaCardFetcher
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HiraganaCardFetcherDefinition : Function2<Scope, ParametersHolder, HiraganaCardFetcher> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): HiraganaCardFetcher = HiraganaCardFetcher()
}
