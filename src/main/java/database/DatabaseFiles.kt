package database

/**
 * Database files that older app versions created and that the splash deletes after an update.
 */
object DatabaseFiles {
    object Obsolete {
        val version75 = listOf("vocabulary-local.db", "vocabulary-local.db-shm", "vocabulary-local.db-wal")
        val version79 = listOf("vocabulary-cache.db", "vocabulary-cache.db-shm", "vocabulary-cache.db-wal")
    }

    /**
     * This version never opens the obsolete files, so no connection has to be closed before they
     * are deleted; the current databases, which other parts of the app hold, stay open.
     */
    fun closeDatabases() = Unit
}
