/*
 * Deletes a list of items through KanjiPronunciationDao's deleteAdapter inside one transaction and
 * returns Kotlin's Unit.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KanjiPronunciationDeleteTask implements Callable {
    public final KanjiPronunciationDao dao;
    public final List items;

    public KanjiPronunciationDeleteTask(KanjiPronunciationDao kanjiPronunciationDao, List list) {
        this.dao = kanjiPronunciationDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        KanjiPronunciationDao kanjiPronunciationDao = this.dao;
        RoomDatabase roomDatabase = kanjiPronunciationDao.database;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple runs the adapter's statement once per item; a failure on any item
            // skips setTransactionSuccessful, so endTransaction undoes the deletions already made.
            kanjiPronunciationDao.deleteAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
