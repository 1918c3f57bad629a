package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SoundSampleInsertTransaction implements Callable {
    public final List __deletionAdapterOfContentEntity;
    public final VocabularyDao __db;
    public SoundSampleInsertTransaction(VocabularyDao __db, ArrayList __deletionAdapterOfContentEntity) {
        this.__db = __db;
        this.__deletionAdapterOfContentEntity = __deletionAdapterOfContentEntity;
    }
    @Override
    public final Object call() {
        final VocabularyDao dao = __db;
        final androidx.room.RoomDatabase _db = dao.database;
        // beginTransaction() precedes the f() call on the whole list. setTransactionSuccessful() runs only when f() returns normally,
        // and endTransaction() runs in finally either way.
        _db.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(__deletionAdapterOfContentEntity);
            _db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
