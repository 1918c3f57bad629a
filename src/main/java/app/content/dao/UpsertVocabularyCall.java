package app.content.dao;

import app.data.model.ResourceMetadata;

import java.util.concurrent.Callable;

public final class UpsertVocabularyCall implements Callable {
    public final ResourceDao dao;

    public final ResourceMetadata metadata;

    public UpsertVocabularyCall(ResourceDao resourceDao, ResourceMetadata resourceMetadata) {
        this.dao = resourceDao;
        this.metadata = resourceMetadata;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao resourceDao = this.dao;
        androidx.room.RoomDatabase database = resourceDao.database;
        database.beginTransaction();
        try {
            resourceDao.metadataUpsertAdapter.e(this.metadata);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
