/*
 * Updates the stored ResourceMetadata through the DAO's update adapter inside one transaction and
 * returns Unit. The row is found by primary key; if none matches, nothing is written and no row is
 * inserted.
 */
package app.content.dao;

import app.data.model.ResourceMetadata;

import java.util.concurrent.Callable;

public final class UpsertVocabularyCall implements Callable {
    public final ResourceDao2 dao;

    public final ResourceMetadata metadata;

    public UpsertVocabularyCall(ResourceDao2 resourceDao, ResourceMetadata resourceMetadata) {
        this.dao = resourceDao;
        this.metadata = resourceMetadata;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao2 resourceDao = this.dao;
        androidx.room.RoomDatabase database = resourceDao.__db;
        database.beginTransaction();
        try {
            resourceDao.__updateAdapterOfResourceMetadata.handle(this.metadata);
            // Skipped when handle throws, so endTransaction() rolls the update back.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
