/*
 * Runs the owner's shared delete statement, bound to the integer code of one Difficulty, inside a
 * transaction. It serves as the Callable that resetByDifficulty passes to CoroutinesRoom, and the
 * statement goes back to the owner in finally even when execution throws.
 */
package app.content.dao

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.util.concurrent.Callable

class DifficultyResetCallable(val owner: DifficultyStatisticsDaoImpl, val difficulty: Difficulty) :
    Callable<Unit> {

    override fun call() {
        val statement = owner.deletionAdapter
        val acquire = statement.acquire()
        acquire.bindLong(1, owner.converters.difficultyToInt(difficulty).toLong())
        val database = owner.database
        database.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(acquire)
        }
    }
}
