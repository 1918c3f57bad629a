package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SoundSampleDeleteTransaction implements Callable {
    public final List __deletionAdapterOfContentEntity;
    public final VocabularyDao __db;
    public SoundSampleDeleteTransaction(VocabularyDao __db, ArrayList __deletionAdapterOfContentEntity) {
        this.__db = __db;
        this.__deletionAdapterOfContentEntity = __deletionAdapterOfContentEntity;
    }
    @Override
    public final Object call() {
        final VocabularyDao dao = __db;
        final androidx.room.RoomDatabase _db = dao.database;
        // beginTransaction() comes before insert() on the whole list. setTransactionSuccessful() is reached only when insert() returns normally,
        // and endTransaction() always runs in finally.
        _db.beginTransaction();
        try {
            dao.insertAdapter.insert(__deletionAdapterOfContentEntity);
            _db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
