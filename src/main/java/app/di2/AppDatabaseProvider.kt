/*
 * Creates the file-backed Room AppDatabase from the scope's Android context. If the schema version
 * changes and no migration is registered, the stored tables are dropped and rebuilt empty.
 */
package app.di2

import androidx.room.Room
import org.koin.core.parameter.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object AppDatabaseProvider : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): AppDatabase {
        // This call throws if Koin was started without an Android context registered.
        val context = scope.androidContext()
        return Room.databaseBuilder(context, AppDatabase::class.java, "kanjiburger-app.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
