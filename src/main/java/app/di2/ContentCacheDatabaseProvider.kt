package app.di2

import util.ViewUtils
import params.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import inject.Scope
import bindings.ViewBindings

object ContentCacheDatabaseProvider : (Scope, ParametersHolder) -> ContentDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): ContentDatabase {
        val context = ViewBindings.androidContext(scope)
        // Shares ContentDatabase with the local store; a distinct file name gives a separate
        // instance, wiped on unmigrated schema changes.
        return ViewUtils.databaseBuilder(
            context,
            ContentDatabase::class.java,
            "kanjiburger-content-cache.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
