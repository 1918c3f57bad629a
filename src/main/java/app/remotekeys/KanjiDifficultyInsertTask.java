/*
 * Inserts a list of entities through the DAO's insertionAdapter inside one transaction and returns
 * Unit. KanjiDifficultyRemoteKeysDao.insertAll passes it to CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class KanjiDifficultyInsertTask implements Callable {
    public final KanjiDifficultyRemoteKeysDao dao;
    public final List entities;

    public KanjiDifficultyInsertTask(KanjiDifficultyRemoteKeysDao kanjiDifficultyRemoteKeysDao, List list) {
        this.dao = kanjiDifficultyRemoteKeysDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Each element is bound by KanjiDifficultyRemoteKeysInsertion.bind, so each must be a
            // KanjiDifficultyRelationRemoteKeys. A failure on any element rolls back the whole
            // list, and an empty list commits a transaction that changed nothing.
            this.dao.insertionAdapter.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
