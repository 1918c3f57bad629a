/*
 * Inserts a list of katakana cards through KatakanaCardDao's insertAdapter in one transaction and
 * returns Kotlin's Unit to the suspending caller.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KatakanaCardInsertTask implements Callable {
    public final KatakanaCardDao dao;
    public final List items;

    public KatakanaCardInsertTask(KatakanaCardDao katakanaCardDao, ArrayList arrayList) {
        this.dao = katakanaCardDao;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        KatakanaCardDao katakanaCardDao = this.dao;
        RoomDatabase roomDatabase = katakanaCardDao.database;
        roomDatabase.beginTransaction();
        try {
            // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls back
            // the rows already inserted.
            katakanaCardDao.insertAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
