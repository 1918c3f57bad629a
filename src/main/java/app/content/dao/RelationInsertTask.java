package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list between c() and k(); p() runs only if h() returns without throwing.
 */
public final class RelationInsertTask implements Callable {
    public final HiraganaCardDaoImpl dao;
    public final List data;

    public RelationInsertTask(HiraganaCardDaoImpl relationDao, ArrayList arrayList) {
        this.dao = relationDao;
        this.data = arrayList;
    }

    @Override
    public final Object call() {
        HiraganaCardDaoImpl dao = this.dao;
        androidx.room.RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            dao.__insertionAdapter.h(this.data);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so every c() call is matched by k().
            db.k();
        }
    }
}
