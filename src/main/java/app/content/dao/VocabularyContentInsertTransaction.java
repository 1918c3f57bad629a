/*
 * Runs the VocabularySampleDao's deleteAdapter over every entity in a list inside one transaction.
 * handleMultiple binds and executes that adapter's statement for each entity, and Unit is returned
 * because there is no result to pass back.
 */
package app.content.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyContentInsertTransaction implements Callable {
    public final List __deletionAdapterOfContentEntity;
    public final VocabularySampleDao __db;

    /**
     * Accepts any List, unlike the batch transaction's ArrayList; the list is handed on whole.
     */
    public VocabularyContentInsertTransaction(VocabularySampleDao __db, List __deletionAdapterOfContentEntity) {
        this.__db = __db;
        this.__deletionAdapterOfContentEntity = __deletionAdapterOfContentEntity;
    }

    @Override
    public final Object call() {
        final VocabularySampleDao dao = __db;
        final androidx.room.RoomDatabase _db = dao.database;
        // beginTransaction() runs first. setTransactionSuccessful() only follows a normal return from f(), and endTransaction() runs in finally on
        // every path.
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
