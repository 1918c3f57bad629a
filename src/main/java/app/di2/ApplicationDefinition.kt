/*
 * Koin definition that builds an AppFileProvider from the scope's Application and ignores its
 * parameters.
 */
package app.di2

import android.app.Application
import app.firebase.AppFileProvider
import kotlin.jvm.functions.Function2
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationDefinition : Function2<Scope, ParametersHolder, AppFileProvider> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): AppFileProvider {
    val p1: Application = try {
      _this.get<Application>()
    } catch (e: Exception) {
      // If the Application lookup fails, the original exception is dropped and this exception is
      // thrown instead, so a missing androidContext() setup is reported clearly.
      throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
    
    return AppFileProvider(p1)
  }
}
