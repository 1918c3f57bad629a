/*
 * Holds a reusable DELETE that removes every kanji_to_vocabulary_relation_remote_keys row whose
 * kanjiIdentifier equals the bound string. KanjiToVocabularyDeleteTask acquires and releases it.
 */
package app.remotekeys;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class KanjiToVocabularyRemoteKeysDelete extends SharedSQLiteStatement {
    public KanjiToVocabularyRemoteKeysDelete(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM kanji_to_vocabulary_relation_remote_keys WHERE kanjiIdentifier = ?";
    }
}
