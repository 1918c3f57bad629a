package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyInsertTask implements Callable {
    public final FenleTiaDaoImpl database;
    public final List items;

    public VocabularyInsertTask(FenleTiaDaoImpl fenleTiaDao, ArrayList items) {
        this.database = fenleTiaDao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl dao = this.database;
        // setTransactionSuccessful() runs only if insert() returns normally, while endTransaction() in finally runs on every path,
        // including when insert() throws.
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.fenleTiaInsertAdapter.insert(this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
