/*
 * Empties the vocabulary_remote_keys table in one transaction using the DAO's shared DELETE
 * statement, which has no parameters, and returns Unit. VocabularyRemoteKeysDao.deleteAll hands it
 * to CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class VocabularyDeleteAllTask implements Callable {
    public final VocabularyRemoteKeysDao dao;

    public VocabularyDeleteAllTask(VocabularyRemoteKeysDao vocabularyRemoteKeysDao) {
        this.dao = vocabularyRemoteKeysDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        VocabularyRemoteKeysDao vocabularyRemoteKeysDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = vocabularyRemoteKeysDao.deleteAdapter;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        RoomDatabase roomDatabase = vocabularyRemoteKeysDao.database;
        roomDatabase.beginTransaction();
        try {
            // Nothing is bound because the statement has no placeholders. If the delete throws,
            // endTransaction rolls back the unmarked transaction, and the statement is released
            // either way.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
