/*
 * Callable that passes a list to the owning DAO's fenleTiaUpdateAdapter.handleMultiple within one
 * transaction and returns kotlin.Unit.
 */
package app.content.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyDeleteTask implements Callable {
    public final FenleTiaDao database;
    public final List items;

    public VocabularyDeleteTask(FenleTiaDao fenleTiaDao, List list) {
        this.database = fenleTiaDao;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDao dao = this.database;
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction finishes without
            // committing any of the items.
            dao.fenleTiaUpdateAdapter.handleMultiple(this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
