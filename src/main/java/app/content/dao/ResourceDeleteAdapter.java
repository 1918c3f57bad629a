/*
 * Room adapter that deletes resource rows by row_id, one ResourceMetadata per bound statement.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.ResourceMetadata;

public final class ResourceDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public ResourceDeleteAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `resource` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The object must be a ResourceMetadata, otherwise the cast throws ClassCastException;
        // only its row id is used.
        statement.bindLong(1, ((ResourceMetadata) entity).getRowId());
    }
}
