/*
 * Implements KanjiDao over vocabulary_to_kanji_relation_remote_keys. Inserts go through
 * VocabularyToKanjiInsertTask, and deletes by vocabulary identifier go through an inline Callable;
 * CoroutinesRoom.execute runs both in transactions. Lookups by identifier bind a pooled
 * RoomSQLiteQuery and pass it to VocabularyToKanjiRemoteKeysLoader, which returns one row or null
 * and releases the query. The adapter created in the constructor is reused across calls.
 */
package app.remotekeys;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class VocabularyToKanjiRemoteKeysDao implements KanjiDao {
    public final VocabularyToKanjiRemoteKeysDelete deleteAdapter;
    public final VocabularyToKanjiRemoteKeysInsertion insertionAdapter;
    public final RoomDatabase database;

    public VocabularyToKanjiRemoteKeysDao(ContentDatabase database) {
        this.database = database;
        this.insertionAdapter = new VocabularyToKanjiRemoteKeysInsertion(database);
        this.deleteAdapter = new VocabularyToKanjiRemoteKeysDelete(database);
    }

    @Override // app.remotekeys.KanjiDao
    public final Object insertAll(List remoteKeys, kotlin.coroutines.Continuation continuation) {
        // The insert task runs in a transaction, and its Unit result resumes the continuation.
        return CoroutinesRoom.execute(this.database, true, new VocabularyToKanjiInsertTask(this, remoteKeys), continuation);
    }

    @Override // app.remotekeys.KanjiDao
    public final Object deleteByUuid(final String vocabularyIdentifier, Continuation<? super Unit> continuation) {
        // Acquires the shared delete statement, binds the vocabulary identifier, and runs the
        // delete inside a transaction, returning Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                VocabularyToKanjiRemoteKeysDao vocabularyToKanjiRemoteKeysDao = VocabularyToKanjiRemoteKeysDao.this;
                SharedSQLiteStatement sharedSQLiteStatement = vocabularyToKanjiRemoteKeysDao.deleteAdapter;
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                String str = vocabularyIdentifier;
                // A null identifier binds SQL NULL. Because vocabularyIdentifier = NULL never
                // matches, no rows are removed.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = vocabularyToKanjiRemoteKeysDao.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If the delete throws, the transaction ends without being marked successful
                    // and rolls back. The statement is still released for reuse.
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.remotekeys.KanjiDao
    public final Object deleteById(long remoteKeyId, kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // This method returns the row whose identifier equals the argument, or null; it deletes
        // nothing. The loader releases the pooled query once the cursor is read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_to_kanji_relation_remote_keys WHERE identifier = ?", 1);
        acquire.bindLong(1, remoteKeyId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VocabularyToKanjiRemoteKeysLoader(this, acquire), continuation);
    }
}
