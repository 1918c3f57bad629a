/*
 * Room deletion adapter for the vocabulary table that deletes one row for each entity, matched by
 * row id.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.Vocabulary;

public final class VocabularyDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public VocabularyDeleteAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `vocabulary` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object vocabulary) {
        Vocabulary entity = (Vocabulary) vocabulary;
        // Only the row id is bound, so the entity's other fields play no part in which row is
        // deleted.
        statement.bindLong(1, entity.getRowId());
    }
}
