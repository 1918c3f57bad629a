/*
 * Koin definition that creates a new KatakanaCardLoader with no dependencies and no use of its
 * parameters.
 */
package app.di2

import app.api.requests.KatakanaCardLoader
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KatakanaCardLoaderDefinition : Function2<Scope, ParametersHolder, KatakanaCardLoader> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): KatakanaCardLoader = KatakanaCardLoader()
}
