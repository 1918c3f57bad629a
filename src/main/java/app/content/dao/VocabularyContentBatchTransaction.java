/*
 * Inserts a whole list through the VocabularySampleDao's insertAdapter inside one transaction, and
 * returns Unit so it fits a Callable run for a suspending caller.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyContentBatchTransaction implements Callable {
    /**
     * The field is typed as a raw List, but the constructor is given an ArrayList; the list is
     * passed to insert() whole, not item by item.
     */
    public final List __insertionAdapterOfContentEntity;
    public final VocabularySampleDao __db;

    public VocabularyContentBatchTransaction(VocabularySampleDao __db, ArrayList __insertionAdapterOfContentEntity) {
        this.__db = __db;
        this.__insertionAdapterOfContentEntity = __insertionAdapterOfContentEntity;
    }

    @Override
    public final Object call() {
        // The database and the adapter both come from the same DAO, so the insert runs against the
        // transaction begun below.
        final VocabularySampleDao dao = __db;
        final androidx.room.RoomDatabase _db = dao.database;
        // beginTransaction() precedes the insert() call, setTransactionSuccessful() follows only its normal return, and endTransaction() runs in finally
        // even if insert() throws.
        _db.beginTransaction();
        try {
            dao.insertAdapter.insert(__insertionAdapterOfContentEntity);
            _db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
