package app.di2

import util.ViewUtils
import params.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import inject.Scope
import bindings.ViewBindings

object AppDatabaseProvider : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): AppDatabase {
        val context = ViewBindings.androidContext(scope)
        // Destructive fallback makes a schema change without a migration wipe this database's data
        // instead of failing.
        return ViewUtils.databaseBuilder(context, AppDatabase::class.java, "kanjiburger-app.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
