/*
 * Reusable Room DELETE that clears all kanji_vocabulary_relation rows for the kanji_card_uuid
 * bound at position 1; an unknown uuid deletes nothing.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteRelationByFenleTiaStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteRelationByFenleTiaStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM kanji_vocabulary_relation WHERE kanji_card_uuid = ?";
    }
}
