/*
 * Runs one insert of the stored list through the dao's insertAdapter inside a transaction on that
 * dao's database, and returns Unit on success. call() reads dao.database and dao.insertAdapter
 * directly.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RelationInsertTask implements Callable {
    public final HiraganaCardDao dao;
    public final List data;

    /**
     * Only stores the references. Nothing touches the database until call() runs.
     */
    public RelationInsertTask(HiraganaCardDao relationDao, ArrayList arrayList) {
        this.dao = relationDao;
        this.data = arrayList;
    }

    @Override
    public final Object call() {
        HiraganaCardDao dao = this.dao;
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(this.data);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so every beginTransaction() call is matched by endTransaction().
            db.endTransaction();
        }
    }
}
