/*
 * Binds VocabularyToKanjiRelationRemoteKeys objects to a four-column INSERT OR REPLACE statement.
 * EntityInsertionAdapter calls bind once per entity before executing.
 */
package app.remotekeys;

import androidx.room.EntityInsertionAdapter;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VocabularyToKanjiRemoteKeysInsertion extends androidx.room.EntityInsertionAdapter<Object> {
    public VocabularyToKanjiRemoteKeysInsertion(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type makes this cast throw ClassCastException, which fails the whole
        // insert transaction.
        VocabularyToKanjiRelationRemoteKeys vocabularyToKanjiRelationRemoteKeys = (VocabularyToKanjiRelationRemoteKeys) entity;
        statement.bindLong(1, vocabularyToKanjiRelationRemoteKeys.getIdentifier());
        // A null vocabularyIdentifier, prevKey or nextKey is stored as SQL NULL. Present Integer
        // keys are unboxed and widened for bindLong.
        String str = vocabularyToKanjiRelationRemoteKeys.getVocabularyIdentifier();
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        Integer prevKey = vocabularyToKanjiRelationRemoteKeys.getPrevKey();
        if (prevKey == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, prevKey.intValue());
        }
        Integer nextKey = vocabularyToKanjiRelationRemoteKeys.getNextKey();
        if (nextKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, nextKey.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder order matches bind: identifier 1, vocabularyIdentifier 2, prevKey 3, nextKey
        // 4. A row conflicting on a unique key is replaced.
        return "INSERT OR REPLACE INTO `vocabulary_to_kanji_relation_remote_keys` (`identifier`,`vocabularyIdentifier`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
    }
}
