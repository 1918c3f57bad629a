/*
 * Builds a NetworkMonitor from three scope-resolved dependencies, typed by its constructor, with
 * the Android context passed as the last argument.
 */
package app.di2

import app.firebase.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryWithContextDefinition : Function2<Scope, ParametersHolder, NetworkMonitor> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): NetworkMonitor =
      NetworkMonitor(_this.get(),_this.get(),_this.get(),_this.androidContext())
}
