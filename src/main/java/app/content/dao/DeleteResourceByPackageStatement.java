package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteResourceByPackageStatement extends c4.y_2 {
    public DeleteResourceByPackageStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // c4.y_2
    public final String b() {
        // SQLite treats == like =, so a NULL package matches no row.
        return "DELETE FROM resource WHERE featurePackage == ?";
    }
}
