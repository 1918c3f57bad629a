/*
 * Builds a ResourceService from a ResourceFetcher plus two more scope-resolved dependencies, whose
 * types are inferred from ResourceService's constructor; parameters are ignored.
 */
package app.di2

import app.api.requests.ResourceFetcher
import app.offline.ResourceService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoordinatorDefinition : Function2<Scope, ParametersHolder, ResourceService> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): ResourceService {
    val p2: ResourceFetcher = _this.get<ResourceFetcher>()
    
    return ResourceService(p2,_this.get(),_this.get())
  }
}
