/*
 * Removes vocabulary_content rows by row_id. Room's deletion adapter runs the createQuery
 * statement and calls bind once per entity.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.ContentEntity;

public final class VocabularyContentDeleter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public VocabularyContentDeleter(ContentDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `vocabulary_content` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Reads the rowId field directly from ContentEntity; any other entity type throws
        // ClassCastException.
        statement.bindLong(1, ((ContentEntity) entity).rowId);
    }
}
