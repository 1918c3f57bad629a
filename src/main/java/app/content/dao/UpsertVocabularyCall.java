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
        c4.r_2 database = resourceDao.database;
        database.c();
        try {
            resourceDao.metadataUpsertAdapter.e(this.metadata);
            database.p();
            return hh.w_2.a;
        } finally {
            database.k();
        }
    }
}
