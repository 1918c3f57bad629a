/*
 * Implements RangeDao by running each of its three operations as a write transaction through
 * CoroutinesRoom.execute. deleteRange runs ClearKanjiCardsCallable, insertRange runs
 * VocabularySampleInsertTask with the items, and updateRange runs VocabularySampleDeleteTask with
 * the items. Each callable takes this DAO and reads its public adapters and database, so those
 * fields are shared state that the constructor fills before any call.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class FenleTiaDaoImpl3 implements RangeDao {
    public final VocabularySampleDeleteAllQuery clearAdapter;

    public final RoomDatabase database;

    public final VocabularySampleInsertAdapter insertAdapter;

    public final VocabularySampleDeleteAdapter updateAdapter;

    /**
     * All three adapters are built on the same database that each execute call receives.
     */
    public FenleTiaDaoImpl3(final ContentDatabase database) {
        this.database = database;
        this.insertAdapter = new VocabularySampleInsertAdapter(database);
        this.updateAdapter = new VocabularySampleDeleteAdapter(database);
        this.clearAdapter = new VocabularySampleDeleteAllQuery(database);
    }

    @Override
    public final Object deleteRange(kotlin.coroutines.Continuation continuation) {
        // Each method wraps its work in a callable and returns whatever CoroutinesRoom.execute returns for it
        // and the continuation.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ClearKanjiCardsCallable(this), continuation);
    }

    @Override
    public final Object insertRange(final ArrayList items, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new VocabularySampleInsertTask(this, items), continuation);
    }

    @Override
    public final Object updateRange(final ArrayList items, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new VocabularySampleDeleteTask(this, items), continuation);
    }
}
