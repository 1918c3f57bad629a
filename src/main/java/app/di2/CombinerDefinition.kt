/*
 * Builds a DifficultyRepository from a DifficultyFetcher and a second dependency whose type Koin
 * infers from the constructor; both are resolved from the calling scope.
 */
package app.di2

import app.api.requests.DifficultyFetcher
import app.offline.DifficultyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CombinerDefinition : Function2<Scope, ParametersHolder, DifficultyRepository> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): DifficultyRepository {
    val p2: DifficultyFetcher = _this.get<DifficultyFetcher>()
    
    return DifficultyRepository(p2,_this.get())
  }
}
