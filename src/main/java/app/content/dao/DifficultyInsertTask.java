/*
 * Callable that inserts a list through the owning DAO's difficultyDao within one database
 * transaction, then returns kotlin.Unit.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DifficultyInsertTask implements Callable {
    public final FenleTiaDaoImpl2 database;
    public final List items;

    /**
     * The list is stored by reference, not copied, so changes made to it before call() runs reach
     * the insert.
     */
    public DifficultyInsertTask(FenleTiaDaoImpl2 difficultyDao, ArrayList items) {
        this.database = difficultyDao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl2 dao = this.database;
        // setTransactionSuccessful() is reached only when insert() finishes without throwing. endTransaction() always runs in finally.
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // If this throws, nothing marks the transaction successful, so none of the items are
            // committed.
            dao.difficultyDao.insert(this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
