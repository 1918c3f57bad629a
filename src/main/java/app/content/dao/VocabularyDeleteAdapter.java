package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.Vocabulary;

/**
 * Deletes one vocabulary row, matched only by its row id.
 */
public final class VocabularyDeleteAdapter extends c4.g_2 {
    public VocabularyDeleteAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `vocabulary` WHERE `row_id` = ?";
    }

    @Override
    public final void d(j4.f_2 statement, Object vocabulary) {
        Vocabulary entity = (Vocabulary) vocabulary;
        // Index 1 is the single placeholder in the SQL from b().
        statement.r(entity.rowId, 1);
    }
}
