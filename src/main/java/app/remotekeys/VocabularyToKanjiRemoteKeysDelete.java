/*
 * Holds a reusable DELETE that removes every vocabulary_to_kanji_relation_remote_keys row whose
 * vocabularyIdentifier equals the bound string. The DAO's deleteByUuid acquires and releases it.
 */
package app.remotekeys;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyToKanjiRemoteKeysDelete extends SharedSQLiteStatement {
    public VocabularyToKanjiRemoteKeysDelete(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM vocabulary_to_kanji_relation_remote_keys WHERE vocabularyIdentifier = ?";
    }
}
