package app.di2

import app.api.requests.DifficultyFetcher
import app.offline.DifficultyGrammarService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CombinerDefinition : Function2<Scope, ParametersHolder, DifficultyGrammarService> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): DifficultyGrammarService {
    // The fetcher is resolved first; the second constructor argument then comes from the scope by
    // type.
    val p2: DifficultyFetcher = _this.get<DifficultyFetcher>()
    
    return DifficultyGrammarService(p2,_this.get())
  }
}
