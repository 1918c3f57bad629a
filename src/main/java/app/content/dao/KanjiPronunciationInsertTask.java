/*
 * Writes a list of items through KanjiPronunciationDao's insertAdapter as a single transaction and
 * returns Kotlin's Unit to the suspending caller.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KanjiPronunciationInsertTask implements Callable {
    public final KanjiPronunciationDao dao;
    public final List items;

    public KanjiPronunciationInsertTask(KanjiPronunciationDao kanjiPronunciationDao, ArrayList arrayList) {
        this.dao = kanjiPronunciationDao;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        KanjiPronunciationDao kanjiPronunciationDao = this.dao;
        RoomDatabase roomDatabase = kanjiPronunciationDao.database;
        roomDatabase.beginTransaction();
        try {
            // The adapter binds and runs its statement per item; any exception skips the success
            // mark, so endTransaction rolls back the items already written.
            kanjiPronunciationDao.insertAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
