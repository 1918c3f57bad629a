package app.di2

import util.ViewUtils
import params.ParametersHolder
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import inject.Scope
import bindings.ViewBindings

object ContentLocalDatabaseProvider : (Scope, ParametersHolder) -> ContentDatabase {
    override fun invoke(scope: Scope, ph: ParametersHolder): ContentDatabase {
        val context = ViewBindings.androidContext(scope)
        // Same class as the cache database, so only the file name keeps the two stores apart and
        // must differ.
        return ViewUtils.databaseBuilder(
            context,
            ContentDatabase::class.java,
            "kanjiburger-content-local.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
