/*
 * Deletes the rows that match one uuid. It runs as a Callable, using the DAO's shared prepared
 * statement and its database. The statement is acquired, bound, run inside a transaction, and then
 * released back to the DAO after the transaction ends, whether or not the update succeeds.
 */
package app.content.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteByUuidCallable implements Callable {
    public final FenleTiaDaoImpl dao;
    public final String uuid;

    public DeleteByUuidCallable(FenleTiaDaoImpl fenleTiaDaoImpl, String str) {
        this.dao = fenleTiaDaoImpl;
        this.uuid = str;
    }

    @Override
    public final Object call() {
        FenleTiaDaoImpl fenleTiaDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = fenleTiaDaoImpl.__preparedStmtOfDeleteAll;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.uuid;
        // A null uuid binds SQL NULL instead of a string.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        RoomDatabase roomDatabase = fenleTiaDaoImpl.__db;
        // If setTransactionSuccessful is not reached because the update throws, endTransaction
        // rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
