/*
 * Runs the DAO's shared delete statement, bound to one int key, inside a database transaction and
 * returns Unit. It is the Callable that KanjiDifficultyRemoteKeysDao.findByDifficulty hands to
 * CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class KanjiDifficultyDeleteTask implements Callable {
    public final KanjiDifficultyRemoteKeysDao dao;
    public final int difficultyIdentifier;

    public KanjiDifficultyDeleteTask(KanjiDifficultyRemoteKeysDao kanjiDifficultyRemoteKeysDao, int i) {
        this.dao = kanjiDifficultyRemoteKeysDao;
        this.difficultyIdentifier = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KanjiDifficultyRemoteKeysDao kanjiDifficultyRemoteKeysDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = kanjiDifficultyRemoteKeysDao.deleteAdapter;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // The key goes to parameter 1, the only placeholder in the KanjiDifficultyRemoteKeysDelete
        // query. The int is widened to a long.
        acquire.bindLong(1, this.difficultyIdentifier);
        RoomDatabase roomDatabase = kanjiDifficultyRemoteKeysDao.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
            // endTransaction rolls the delete back. The statement is released for reuse on either
            // path.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
