/*
 * Supplies the per-entity delete statement for vocabulary_sample, matching each SampleEntity only
 * by its rowId field.
 */
package app.content.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.SampleEntity;

public final class VocabularySampleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public VocabularySampleDeleteAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `vocabulary_sample` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The entity's rowId fills the single placeholder; an id matching no row deletes nothing
        // and raises no error.
        supportSQLiteStatement.bindLong(1, ((SampleEntity) obj).rowId);
    }
}
