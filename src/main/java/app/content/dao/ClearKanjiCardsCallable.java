/*
 * Runs the statement held by the DAO's clearAdapter inside one transaction and returns
 * kotlin.Unit. setTransactionSuccessful is reached only after executeUpdateDelete returns, so if
 * the update throws, endTransaction ends the transaction without committing it.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ClearKanjiCardsCallable implements Callable {
    public final FenleTiaDaoImpl3 dao;

    public ClearKanjiCardsCallable(final FenleTiaDaoImpl3 dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.dao.clearAdapter.acquire();
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // kotlin.Unit is the value CoroutinesRoom.execute hands back through deleteRange.
            return kotlin.Unit.INSTANCE;
        } finally {
            __db.endTransaction();
            // Runs after endTransaction(), so the statement is handed back on both the success and failure
            // paths.
            this.dao.clearAdapter.release(_stmt);
        }
    }
}
