/*
 * Implements VocabularyDao for vocabulary_remote_keys, which is keyed by uuid text. Bulk insert
 * and clear-all run as transactional Callables through CoroutinesRoom.execute. A uuid lookup
 * builds a pooled query and hands it to VocabularyRemoteKeysLoader, which returns one row or null
 * and releases the query. The adapter fields are shared with VocabularyInsertTask and
 * VocabularyDeleteAllTask.
 */
package app.remotekeys;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.List;
import java.util.TreeMap;


import androidx.room.CoroutinesRoom;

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
    public final Object insertAll(List remoteKeys, kotlin.coroutines.Continuation syncVocabularyState) {
        return CoroutinesRoom.execute(this.database, true, new VocabularyInsertTask(this, remoteKeys), syncVocabularyState);
    }

    @Override // remotekeys.VocabularyDao
    public final Object deleteAll(kotlin.coroutines.Continuation continuation) {
        // Clears the whole table, since the delete statement has no WHERE clause.
        return CoroutinesRoom.execute(this.database, true, new VocabularyDeleteAllTask(this), continuation);
    }

    @Override // remotekeys.VocabularyDao
    public final Object findByUuid(String str, kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary_remote_keys WHERE uuid = ?", 1);
        // A null uuid binds SQL NULL. Because uuid = NULL matches no row, the loader then returns
        // null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The false flag keeps this read outside a transaction. Ownership of the pooled query
        // passes to the loader, which releases it.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VocabularyRemoteKeysLoader(this, acquire), continuation);
    }
}
