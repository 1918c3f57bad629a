/*
 * Koin definition that builds a DownloadOfflinePackageDialogViewModel from a single dependency,
 * which the scope resolves by the constructor's parameter type.
 */
package app.di2

import kotlin.jvm.functions.Function2
import offlinedownload.DownloadOfflinePackageDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DownloadOfflinePackageDialogViewModelDefinition : Function2<Scope, ParametersHolder, DownloadOfflinePackageDialogViewModel> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): DownloadOfflinePackageDialogViewModel =
      DownloadOfflinePackageDialogViewModel(_this.get())
}
