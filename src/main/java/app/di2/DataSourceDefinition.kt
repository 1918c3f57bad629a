/*
 * Koin factory that builds a DataSource from the scope's Android context and an S3ContentClient
 * resolved from that same scope.
 */
package app.di2

import app.firebase.DataSource
import app.firebase.S3ContentClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataSourceDefinition : Function2<Scope, ParametersHolder, DataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataSource {
        return DataSource(scope.androidContext(), scope.get<S3ContentClient>())
    }
}
