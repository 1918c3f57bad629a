package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts all relations through the dao's insertionAdapter inside a beginTransaction()/setTransactionSuccessful()/endTransaction() bracket.
 */
public final class InsertRelationsCall implements Callable {
    public final FenleTiaDaoImpl dao;

    public final List relations;

    public InsertRelationsCall(FenleTiaDaoImpl fenleTiaDaoImpl, ArrayList arrayList) {
        this.dao = fenleTiaDaoImpl;
        this.relations = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl fenleTiaDaoImpl = this.dao;
        androidx.room.RoomDatabase database = fenleTiaDaoImpl.database;
        database.beginTransaction();
        try {
            fenleTiaDaoImpl.insertionAdapter.insert(this.relations);
            // Skipped when h throws, while endTransaction() still runs in finally.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
