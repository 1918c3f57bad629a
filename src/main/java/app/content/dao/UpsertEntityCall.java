/*
 * Deletes the stored ResourceMetadata through the DAO's deletion adapter inside one transaction
 * and returns Unit. The row is matched by the entity's primary key, and a metadata with no
 * matching row deletes nothing.
 */
package app.content.dao;

import app.data.model.ResourceMetadata;

import java.util.concurrent.Callable;

public final class UpsertEntityCall implements Callable {
    public final ResourceDao2 dao;

    public final ResourceMetadata metadata;

    public UpsertEntityCall(ResourceDao2 resourceDao, ResourceMetadata resourceMetadata) {
        this.dao = resourceDao;
        this.metadata = resourceMetadata;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao2 resourceDao = this.dao;
        androidx.room.RoomDatabase database = resourceDao.__db;
        database.beginTransaction();
        try {
            resourceDao.__deletionAdapterOfResourceMetadata.handle(this.metadata);
            // Reached only when e returns normally, while endTransaction() still runs.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
