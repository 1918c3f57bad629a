/*
 * Holds a tag from n_2.f and the three sidecar file-name suffixes.
 */
package app.work.database

import v4.n_2

object WorkDatabasePathHelper {
    val tag = n_2.f("WrkDbPathHelper")
    val sidecarSuffixes = arrayOf("-journal", "-shm", "-wal")
}
