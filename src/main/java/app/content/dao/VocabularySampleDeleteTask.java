/*
 * Runs a batch through FenleTiaDaoImpl3's updateAdapter for a suspending caller and returns
 * Kotlin's Unit once the transaction commits.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Passes the items to FenleTiaDaoImpl3's updateAdapter.delete inside one transaction; an
 * exception before setTransactionSuccessful rolls the deletions back.
 */
public final class VocabularySampleDeleteTask implements Callable {
    public final FenleTiaDaoImpl3 dao;
    public final List items;

    public VocabularySampleDeleteTask(FenleTiaDaoImpl3 fenleTiaDaoImpl3, ArrayList arrayList) {
        // Keeps the caller's list reference itself, so the items are read only when call runs.
        this.dao = fenleTiaDaoImpl3;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        FenleTiaDaoImpl3 fenleTiaDaoImpl3 = this.dao;
        RoomDatabase roomDatabase = fenleTiaDaoImpl3.database;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple executes the adapter's statement once for each item in list order, so
            // an empty list commits an empty transaction.
            fenleTiaDaoImpl3.updateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
