/*
 * Shared Room statement that removes every row from the vocabulary table and binds no arguments.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyDeleteAllAdapter extends androidx.room.SharedSQLiteStatement {
    public VocabularyDeleteAllAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM vocabulary";
    }
}
