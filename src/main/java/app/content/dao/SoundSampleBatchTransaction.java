/*
 * Inserts a whole list through the SoundSampleStoreImpl's insertAdapter as one database
 * transaction. insertBatch builds this callable and hands it to CoroutinesRoom.execute, which
 * invokes call().
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SoundSampleBatchTransaction implements Callable {
    public final List __insertionAdapterOfContentEntity;
    public final SoundSampleStoreImpl __db;
    public SoundSampleBatchTransaction(SoundSampleStoreImpl __db, ArrayList __insertionAdapterOfContentEntity) {
        this.__db = __db;
        this.__insertionAdapterOfContentEntity = __insertionAdapterOfContentEntity;
    }

    @Override
    public final Object call() {
        // The database and the adapter both come from the same store, so the insert targets the
        // database whose transaction is begun below.
        final SoundSampleStoreImpl dao = __db;
        final androidx.room.RoomDatabase _db = dao.database;
        // beginTransaction() comes before the insert. setTransactionSuccessful() is reached only if insert() returns normally, and endTransaction() runs
        // in finally either way.
        _db.beginTransaction();
        try {
            dao.insertAdapter.insert(__insertionAdapterOfContentEntity);
            _db.setTransactionSuccessful();
            // Unit.INSTANCE is returned because the insert yields no value for the suspended
            // caller.
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
