/*
 * Inserts a list of entities through the DAO's insertionAdapter in a single transaction and
 * returns Unit. VocabularyToKanjiRemoteKeysDao.insertAll gives it to CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyToKanjiInsertTask implements Callable {
    public final VocabularyToKanjiRemoteKeysDao dao;
    public final List entities;

    public VocabularyToKanjiInsertTask(VocabularyToKanjiRemoteKeysDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Elements must be VocabularyToKanjiRelationRemoteKeys to pass the adapter's cast. A
            // failure on any element rolls back the whole list.
            this.dao.insertionAdapter.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
