/*
 * Creates a Room ContentDatabase under its own file name. Because the file differs, this
 * instance's data stays separate from the other ContentDatabase built from the same class in
 * ContentLocalDatabaseProvider.
 */
package app.di2

import androidx.room.Room
import org.koin.core.parameter.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object ContentCacheDatabaseProvider : (Scope, ParametersHolder) -> ContentDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): ContentDatabase {
        val context = scope.androidContext()
        // A version bump with no matching migration makes Room drop and recreate this file's
        // tables, so any cached rows are lost.
        return Room.databaseBuilder(
            context,
            ContentDatabase::class.java,
            "kanjiburger-content-cache.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
