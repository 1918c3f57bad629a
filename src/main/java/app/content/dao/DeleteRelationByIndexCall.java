/*
 * Deletes through the DAO's shared relationDao statement inside one transaction, binding the
 * stored int index to its only placeholder, and completes with Unit.
 */
package app.content.dao;

import java.util.concurrent.Callable;

public final class DeleteRelationByIndexCall implements Callable {
    public final FenleTiaDaoImpl2 dao;

    public final int index;

    public DeleteRelationByIndexCall(FenleTiaDaoImpl2 fenleTiaDaoImpl, int index) {
        this.dao = fenleTiaDaoImpl;
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl2 fenleTiaDaoImpl = this.dao;
        androidx.room.SharedSQLiteStatement deleteStatement = fenleTiaDaoImpl.relationDao;
        // The statement is taken and bound before beginTransaction() is called.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        // The int widens to a long for bindLong; e.g. index 3 binds 3L.
        statement.bindLong(1, this.index);
        androidx.room.RoomDatabase database = fenleTiaDaoImpl.database;
        database.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful() is skipped, so endTransaction()
            // rolls the change back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
            // Handed back after endTransaction(), even when o() throws.
            deleteStatement.release(statement);
        }
    }
}
