/*
 * Binds KanjiToVocabularyRelationRemoteKeys objects to a four-column INSERT OR REPLACE statement.
 * EntityInsertionAdapter calls bind once for each entity before executing.
 */
package app.remotekeys;

import androidx.room.EntityInsertionAdapter;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class KanjiToVocabularyRemoteKeysInsertion extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiToVocabularyRemoteKeysInsertion(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type makes this cast throw ClassCastException, which fails and rolls
        // back the surrounding insert transaction.
        KanjiToVocabularyRelationRemoteKeys kanjiToVocabularyRelationRemoteKeys = (KanjiToVocabularyRelationRemoteKeys) entity;
        statement.bindLong(1, kanjiToVocabularyRelationRemoteKeys.getIdentifier());
        String str = kanjiToVocabularyRelationRemoteKeys.getKanjiIdentifier();
        // A null kanjiIdentifier, prevKey or nextKey is stored as SQL NULL. Non-null Integer keys
        // are unboxed and widened for bindLong.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        Integer prevKey = kanjiToVocabularyRelationRemoteKeys.getPrevKey();
        if (prevKey == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, prevKey.intValue());
        }
        Integer nextKey = kanjiToVocabularyRelationRemoteKeys.getNextKey();
        if (nextKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, nextKey.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder order matches bind: identifier 1, kanjiIdentifier 2, prevKey 3, nextKey 4.
        // OR REPLACE swaps in the new row when it conflicts on a unique key.
        return "INSERT OR REPLACE INTO `kanji_to_vocabulary_relation_remote_keys` (`identifier`,`kanjiIdentifier`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
    }
}
