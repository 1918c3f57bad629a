/*
 * Inserts the stored list through the DAO's ResourceMetadata insertion adapter in a single
 * transaction and returns Unit. The list is kept by reference, so it is read as it stands when
 * call() runs.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEntitiesCall implements Callable {
    public final ResourceDao2 dao;

    public final List entities;

    public InsertEntitiesCall(ResourceDao2 resourceDao, ArrayList arrayList) {
        this.dao = resourceDao;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao2 resourceDao = this.dao;
        androidx.room.RoomDatabase database = resourceDao.__db;
        database.beginTransaction();
        try {
            // If one entity fails partway, the transaction is never marked successful, so rows
            // already written from this list are rolled back too.
            resourceDao.__insertionAdapterOfResourceMetadata.insert(this.entities);
            // Reached only after insert returns normally. endTransaction() runs in finally regardless.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
