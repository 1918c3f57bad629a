/*
 * Inserts a list of items through ContentDaoImpl's insertAdapter as one database transaction,
 * returning Kotlin's Unit so a suspending caller receives a value.
 */
package app.content.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ContentCardInsertTask implements Callable {
    public final ContentDaoImpl dao;
    public final List items;

    public ContentCardInsertTask(ContentDaoImpl contentDaoImpl, ArrayList arrayList) {
        this.dao = contentDaoImpl;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        ContentDaoImpl contentDaoImpl = this.dao;
        RoomDatabase roomDatabase = contentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            contentDaoImpl.insertAdapter.insert(this.items);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls every row back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
