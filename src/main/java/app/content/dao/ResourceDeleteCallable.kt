/*
 * Deletes resource rows whose uuid is in a given list. It builds an IN clause with one placeholder
 * per uuid and binds each uuid in order, with null bound as SQL NULL. It then runs the statement
 * inside a transaction on the database held by the given ResourceDao2.
 */
package app.content.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import java.util.concurrent.Callable

class ResourceDeleteCallable(val database: ResourceDao2, val uuids: List<String?>) :
    Callable<Unit> {

    override fun call() {
        val stringBuilder = newStringBuilder().append("DELETE FROM resource WHERE uuid IN (")
        // For three uuids the SQL becomes DELETE FROM resource WHERE uuid IN (?,?,?).
        appendPlaceholders(stringBuilder, uuids.size)
        stringBuilder.append(")")
        val compileStatement = database.database.compileStatement(stringBuilder.toString())
        // SQLite parameter indices start at 1.
        var argIndex = 1
        uuids.forEach { str ->
            if (str == null) {
                compileStatement.bindNull(argIndex)
            } else {
                compileStatement.bindString(argIndex, str)
            }
            argIndex++
        }
        database.database.beginTransaction()
        try {
            compileStatement.executeUpdateDelete()
            database.database.setTransactionSuccessful()
        } finally {
            database.database.endTransaction()
        }
    }
}
