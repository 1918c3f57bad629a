/*
 * Koin definition that builds a KanjiPersonalNoteDialogViewModel from one dependency, which the
 * scope resolves by the constructor's parameter type.
 */
package app.di2

import app.milazo.KanjiPersonalNoteDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KanjiPersonalNoteDialogViewModelDefinition : Function2<Scope, ParametersHolder, KanjiPersonalNoteDialogViewModel> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): KanjiPersonalNoteDialogViewModel =
      KanjiPersonalNoteDialogViewModel(_this.get())
}
