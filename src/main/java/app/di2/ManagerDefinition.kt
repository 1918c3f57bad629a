/*
 * Assembles an AppStartupChecker from the Android context, a SystemStatesFetcher and four more
 * dependencies, whose types Koin infers from the constructor.
 */
package app.di2

import app.api.requests.SystemStatesFetcher
import app.offline.AppStartupChecker
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ManagerDefinition : Function2<Scope, ParametersHolder, AppStartupChecker> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): AppStartupChecker {
    val p2: SystemStatesFetcher = _this.get<SystemStatesFetcher>()
    
    // androidContext() needs the context registered when Koin starts; otherwise this call throws.
    return AppStartupChecker(_this.androidContext(),p2,_this.get(),_this.get(),_this.get(),_this.get())
  }
}
