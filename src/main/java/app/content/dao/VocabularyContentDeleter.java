package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.ContentEntity;

/**
 * Deletes one vocabulary_content row per entity, matched only by its rowId.
 */
public final class VocabularyContentDeleter extends c4.g_2 {
    public VocabularyContentDeleter(ContentDatabase database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `vocabulary_content` WHERE `row_id` = ?";
    }

    @Override
    public final void d(j4.f_2 statement, Object entity) {
        // rowId is bound to the single placeholder, position 1.
        statement.r(((ContentEntity) entity).rowId, 1);
    }
}
