/*
 * Callable that inserts a list through the owning DAO's fenleTiaInsertAdapter within one
 * transaction and returns kotlin.Unit.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyInsertTask implements Callable {
    public final FenleTiaDao database;
    public final List items;

    public VocabularyInsertTask(FenleTiaDao fenleTiaDao, ArrayList items) {
        this.database = fenleTiaDao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDao dao = this.database;
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // Either all items are committed or, if insert throws, none are, because the
            // transaction is never marked successful.
            dao.fenleTiaInsertAdapter.insert(this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
