/*
 * Implements KanjiToVocabularyRelationDao over the Room database. Inserts and deletes run as
 * Callables inside transactions through CoroutinesRoom.execute. Lookups by identifier build a
 * pooled RoomSQLiteQuery and pass it to KanjiToVocabularyRemoteKeysLoader, which returns one row
 * or null. The insertion adapter and shared delete statement are created once per DAO and reused
 * by every call; KanjiToVocabularyDeleteTask reaches them through the public fields.
 */
package app.remotekeys;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

public final class KanjiToVocabularyRemoteKeysDao implements KanjiToVocabularyRelationDao {
    public final KanjiToVocabularyRemoteKeysDelete deleteAdapter;
    public final KanjiToVocabularyRemoteKeysInsertion insertionAdapter;
    public final RoomDatabase database;

    public KanjiToVocabularyRemoteKeysDao(ContentDatabase database) {
        this.database = database;
        this.insertionAdapter = new KanjiToVocabularyRemoteKeysInsertion(database);
        this.deleteAdapter = new KanjiToVocabularyRemoteKeysDelete(database);
    }

    @Override // app.remotekeys.KanjiToVocabularyRelationDao
    public final Object insertAll(final List<KanjiToVocabularyRelationRemoteKeys> remoteKeys, Continuation<? super Unit> continuation) {
        // This anonymous Callable does what the separate insert task classes do for the other
        // DAOs: it wraps insertionAdapter.insert in one transaction and returns Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                KanjiToVocabularyRemoteKeysDao kanjiToVocabularyRemoteKeysDao = KanjiToVocabularyRemoteKeysDao.this;
                RoomDatabase roomDatabase = kanjiToVocabularyRemoteKeysDao.database;
                roomDatabase.beginTransaction();
                try {
                    // remoteKeys is captured from the enclosing method. An empty list commits with
                    // no rows, and an exception on any element rolls back the whole batch.
                    kanjiToVocabularyRemoteKeysDao.insertionAdapter.insert(remoteKeys);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.remotekeys.KanjiToVocabularyRelationDao
    public final Object deleteByKanji(String str, kotlin.coroutines.Continuation continuation) {
        // The delete task runs in a transaction. A null string binds SQL NULL and so matches no
        // rows.
        return CoroutinesRoom.execute(this.database, true, new KanjiToVocabularyDeleteTask(this, str), continuation);
    }

    @Override // app.remotekeys.KanjiToVocabularyRelationDao
    public final Object deleteById(long remoteKeyId, kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // This method returns the row whose identifier equals the given value, or null. The loader
        // releases the pooled query after reading, and the CancellationSignal is handed to Room
        // along with the read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM kanji_to_vocabulary_relation_remote_keys WHERE identifier = ?", 1);
        acquire.bindLong(1, remoteKeyId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KanjiToVocabularyRemoteKeysLoader(this, acquire), continuation);
    }

    @Override // app.remotekeys.KanjiToVocabularyRelationDao
    public final Object getByRowId(long rowId, kotlin.coroutines.Continuation continuation) {
        // deleteById above is the select by identifier.
        return deleteById(rowId, continuation);
    }
}
