/*
 * Reusable Room DELETE that drops every resource row whose featurePackage equals the bound
 * argument; in SQLite == acts as =, so a NULL argument matches nothing.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteResourceByPackageStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteResourceByPackageStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM resource WHERE featurePackage == ?";
    }
}
