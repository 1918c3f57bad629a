package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the whole list to updateAdapter in one call between beginTransaction() and setTransactionSuccessful().
 */
public final class InsertWriteHelpersCallable implements Callable {
    public final List items;

    public final ContentDaoImpl dao;

    public InsertWriteHelpersCallable(final ContentDaoImpl dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        __db.beginTransaction();
        try {
            this.dao.updateAdapter.handleMultiple(this.items);
            // Skipped if f throws; endTransaction() in the finally still runs.
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
