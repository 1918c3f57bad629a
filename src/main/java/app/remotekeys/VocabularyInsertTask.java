/*
 * Inserts the given list through the DAO's insertionAdapter inside one transaction and returns
 * Unit. VocabularyRemoteKeysDao.insertAll passes it to CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyInsertTask implements Callable {
    public final VocabularyRemoteKeysDao dao;
    public final List entities;

    public VocabularyInsertTask(VocabularyRemoteKeysDao vocabularyRemoteKeysDao, List list) {
        this.dao = vocabularyRemoteKeysDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Each element must be a VocabularyRemoteKeys to pass the adapter's cast. One failing
            // element rolls back the whole list.
            this.dao.insertionAdapter.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
