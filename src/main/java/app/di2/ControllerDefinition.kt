/*
 * Builds a HiraganaService from a HiraganaCardFetcher plus two more scope-resolved dependencies,
 * whose types are inferred from HiraganaService's constructor; parameters are ignored.
 */
package app.di2

import app.api.requests.HiraganaCardFetcher
import app.offline.HiraganaService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerDefinition : Function2<Scope, ParametersHolder, HiraganaService> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): HiraganaService {
    val p2: HiraganaCardFetcher = _this.get<HiraganaCardFetcher>()
    
    return HiraganaService(p2,_this.get(),_this.get())
  }
}
