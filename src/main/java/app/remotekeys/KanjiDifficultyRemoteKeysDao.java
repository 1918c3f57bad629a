/*
 * Implements KanjiDifficultyRelationDao over the Room database by pairing an insertion adapter and
 * a shared delete statement with Callable tasks that CoroutinesRoom.execute turns into suspend
 * calls. Writes go through KanjiDifficultyInsertTask and KanjiDifficultyDeleteTask, with the
 * in-transaction flag set. Lookups build a pooled RoomSQLiteQuery, bind the key and pass it to
 * KanjiDifficultyRemoteKeysLoader, which reads at most one row. The three public fields are the
 * state those task classes reach into directly.
 */
package app.remotekeys;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.List;
import java.util.TreeMap;


import androidx.room.CoroutinesRoom;

public final class KanjiDifficultyRemoteKeysDao implements KanjiDifficultyRelationDao {
    public final KanjiDifficultyRemoteKeysDelete deleteAdapter;
    public final KanjiDifficultyRemoteKeysInsertion insertionAdapter;
    public final RoomDatabase database;

    public KanjiDifficultyRemoteKeysDao(ContentDatabase database) {
        this.database = database;
        this.insertionAdapter = new KanjiDifficultyRemoteKeysInsertion(database);
        this.deleteAdapter = new KanjiDifficultyRemoteKeysDelete(database);
    }

    @Override // app.remotekeys.KanjiDifficultyRelationDao
    public final Object insertAll(List remoteKeys, kotlin.coroutines.Continuation syncKanjiContinuation) {
        // The result reaches the caller through the continuation. The true flag makes Room run the
        // insert task in a transaction.
        return CoroutinesRoom.execute(this.database, true, new KanjiDifficultyInsertTask(this, remoteKeys), syncKanjiContinuation);
    }

    @Override // app.remotekeys.KanjiDifficultyRelationDao
    public final Object deleteById(long remoteKeyId, kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = RoomSQLiteQuery.queryPool;
        // This method returns the looked-up row, not a deletion. The pooled query is not released
        // here: KanjiDifficultyRemoteKeysLoader releases it in its finally block after reading.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM kanji_difficulty_relation_remote_keys WHERE identifier = ?", 1);
        acquire.bindLong(1, remoteKeyId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KanjiDifficultyRemoteKeysLoader(this, acquire), continuation);
    }

    @Override // app.remotekeys.KanjiDifficultyRelationDao
    public final Object getByRowId(long rowId, kotlin.coroutines.Continuation continuation) {
        // deleteById above is the select by identifier.
        return deleteById(rowId, continuation);
    }

    @Override // app.remotekeys.KanjiDifficultyRelationDao
    public final Object findByDifficulty(int i, kotlin.coroutines.Continuation continuation) {
        // This runs a delete, not a lookup. The int goes to KanjiDifficultyRemoteKeysDelete, which
        // removes the rows whose difficulty_identifier matches an existing difficulty row_id equal
        // to that int.
        return CoroutinesRoom.execute(this.database, true, new KanjiDifficultyDeleteTask(this, i), continuation);
    }
}
