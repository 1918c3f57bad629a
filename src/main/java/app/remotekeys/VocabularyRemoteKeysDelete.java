/*
 * Holds a reusable DELETE with no WHERE clause, so each execution removes every row of
 * vocabulary_remote_keys.
 */
package app.remotekeys;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyRemoteKeysDelete extends SharedSQLiteStatement {
    public VocabularyRemoteKeysDelete(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM vocabulary_remote_keys";
    }
}
