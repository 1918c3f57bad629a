/*
 * Constructs a KanjiListLayoutStore around one dependency that Koin resolves from the calling
 * scope by type.
 */
package app.di2

import app.repository.KanjiListLayoutStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WordSourceProvider : (Scope, ParametersHolder) -> KanjiListLayoutStore {
    override fun invoke(scope: Scope, ph: ParametersHolder): KanjiListLayoutStore {
        return KanjiListLayoutStore(scope.get())
    }
}
