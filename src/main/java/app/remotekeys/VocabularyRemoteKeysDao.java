package app.remotekeys;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.List;
import java.util.TreeMap;

import app.offline.SyncVocabularyState;

import roomcoroutines.CoroutineRoom;

/**
 * Room access for vocabulary_remote_keys: batch insert, clearing every row, and lookup by uuid.
 */
public final class VocabularyRemoteKeysDao implements VocabularyDao {
    public final VocabularyRemoteKeysDelete deleteAdapter;
    public final VocabularyRemoteKeysInsertion insertionAdapter;
    public final RoomDatabase database;

    public VocabularyRemoteKeysDao(ContentDatabase database) {
        this.database = database;
        this.insertionAdapter = new VocabularyRemoteKeysInsertion(database);
        this.deleteAdapter = new VocabularyRemoteKeysDelete(database);
    }

    @Override // remotekeys.VocabularyDao
    public final Object insertAll(List remoteKeys, SyncVocabularyState syncVocabularyState) {
        return CoroutineRoom.runInTransaction(this.database, new VocabularyInsertTask(this, remoteKeys), syncVocabularyState);
    }

    @Override // remotekeys.VocabularyDao
    public final Object deleteAll(VocabularyDeleteAllContinuation continuation) {
        return CoroutineRoom.runInTransaction(this.database, new VocabularyDeleteAllTask(this), continuation);
    }

    @Override // remotekeys.VocabularyDao
    public final Object findByUuid(String str, RemoteKeyQueryContinuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.Companion.acquire(1, "SELECT * FROM vocabulary_remote_keys WHERE uuid = ?");
        // A null uuid binds SQL NULL, and `uuid = NULL` is never true, so the lookup returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The loader releases the pooled query once the cursor has been read, not this method.
        return CoroutineRoom.runQuery(this.database, false, new CancellationSignal(), new VocabularyRemoteKeysLoader(this, acquire), continuation);
    }
}
