/*
 * Inserts a batch through FenleTiaDaoImpl3's insertAdapter for a suspending caller, returning
 * Kotlin's Unit after commit.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the items through FenleTiaDaoImpl3's insertAdapter in one transaction, so they are
 * inserted or rolled back together.
 */
public final class VocabularySampleInsertTask implements Callable {
    public final FenleTiaDaoImpl3 dao;
    public final List items;

    public VocabularySampleInsertTask(FenleTiaDaoImpl3 fenleTiaDaoImpl3, ArrayList arrayList) {
        this.dao = fenleTiaDaoImpl3;
        // Stores the caller's list rather than a copy, so changes made to it before call runs are
        // what get written.
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        FenleTiaDaoImpl3 fenleTiaDaoImpl3 = this.dao;
        RoomDatabase roomDatabase = fenleTiaDaoImpl3.database;
        roomDatabase.beginTransaction();
        try {
            // Room's insert over a collection binds and executes the statement item by item, in
            // iteration order.
            fenleTiaDaoImpl3.insertAdapter.insert(this.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
