/*
 * Holds one statement with no arguments that empties vocabulary_content; SharedSQLiteStatement
 * reuses the statement compiled from createQuery across calls.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyContentDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public VocabularyContentDeleteAllStatement(ContentDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM vocabulary_content";
    }
}
