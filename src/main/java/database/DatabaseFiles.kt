package database

import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Database files that older app versions created and that the splash deletes after an update.
 */
object DatabaseFiles {
    object Obsolete {
        val version75 = listOf("vocabulary-local.db", "vocabulary-local.db-shm", "vocabulary-local.db-wal")
        val version79 = listOf("vocabulary-cache.db", "vocabulary-cache.db-shm", "vocabulary-cache.db-wal")
    }

    /**
     * Closes the app's open databases before files are deleted; Room opens them again on next use.
     */
    fun closeDatabases() {
        val koin = GlobalContext.get()
        koin.get<AppDatabase>().close()
        koin.get<ContentDatabase>(named("vocabulary_local_db")).close()
        koin.get<ContentDatabase>(named("vocabulary_cache_db")).close()
    }
}
