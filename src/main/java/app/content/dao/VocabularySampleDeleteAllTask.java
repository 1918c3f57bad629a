/*
 * Deletes every row that the DAO's deleteAllStatement targets, inside one transaction, and returns
 * Kotlin's Unit to the suspending caller.
 */
package app.content.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class VocabularySampleDeleteAllTask implements Callable {
    public final VocabularySampleDao dao;

    public VocabularySampleDeleteAllTask(VocabularySampleDao vocabularySampleDao) {
        this.dao = vocabularySampleDao;
    }

    @Override
    public final Object call() {
        VocabularySampleDao vocabularySampleDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = vocabularySampleDao.deleteAllStatement;
        // Acquired before the transaction starts and released in finally after it ends, so the
        // shared statement is handed back for reuse even when the delete throws.
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        RoomDatabase roomDatabase = vocabularySampleDao.database;
        roomDatabase.beginTransaction();
        try {
            // On an empty table nothing changes and the transaction still commits.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
    }
}
