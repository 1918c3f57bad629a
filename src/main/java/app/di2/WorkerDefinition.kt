/*
 * Creates a FirebaseAuthWorker from the Android context plus two scope-resolved dependencies,
 * whose types come from the worker's constructor.
 */
package app.di2

import com.ralvevo.kanjiburger.workmanager.FirebaseAuthWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WorkerDefinition : Function2<Scope, ParametersHolder, FirebaseAuthWorker> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): FirebaseAuthWorker =
      FirebaseAuthWorker(_this.androidContext(),_this.get(),_this.get())
}
