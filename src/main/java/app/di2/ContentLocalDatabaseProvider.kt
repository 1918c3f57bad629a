/*
 * Creates a second Room ContentDatabase from the same class as the cache one. It is stored in a
 * distinct file, so the two instances never share rows.
 */
package app.di2

import androidx.room.Room
import org.koin.core.parameter.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object ContentLocalDatabaseProvider : (Scope, ParametersHolder) -> ContentDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): ContentDatabase {
        val context = scope.androidContext()
        // Because destructive fallback is enabled, a schema change without a migration erases
        // everything stored in this file.
        return Room.databaseBuilder(
            context,
            ContentDatabase::class.java,
            "kanjiburger-content-local.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
