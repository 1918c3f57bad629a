package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

/**
 * Has no WHERE clause, so every vocabulary row is removed.
 */
public final class VocabularyDeleteAllAdapter extends c4.y_2 {
    public VocabularyDeleteAllAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM vocabulary";
    }
}
