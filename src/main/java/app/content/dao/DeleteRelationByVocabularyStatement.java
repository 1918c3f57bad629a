/*
 * Reusable Room DELETE that removes all kanji_vocabulary_relation rows whose vocabulary_uuid
 * equals the argument bound at position 1; zero matches is not an error.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteRelationByVocabularyStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteRelationByVocabularyStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM kanji_vocabulary_relation WHERE vocabulary_uuid = ?";
    }
}
