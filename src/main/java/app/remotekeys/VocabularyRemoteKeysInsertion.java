/*
 * Binds VocabularyRemoteKeys objects to a three-column INSERT OR REPLACE statement.
 * EntityInsertionAdapter calls bind once per entity.
 */
package app.remotekeys;

import androidx.room.EntityInsertionAdapter;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VocabularyRemoteKeysInsertion extends androidx.room.EntityInsertionAdapter<Object> {
    public VocabularyRemoteKeysInsertion(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        VocabularyRemoteKeys vocabularyRemoteKeys = (VocabularyRemoteKeys) entity;
        // uuid, prevKey and nextKey are all nullable here and become SQL NULL when absent. Integer
        // keys are unboxed and widened for bindLong.
        String str = vocabularyRemoteKeys.getUuid();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        Integer prevKey = vocabularyRemoteKeys.getPrevKey();
        if (prevKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, prevKey.intValue());
        }
        Integer nextKey = vocabularyRemoteKeys.getNextKey();
        if (nextKey == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, nextKey.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder order matches bind: uuid 1, prevKey 2, nextKey 3. A row conflicting on a
        // unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `vocabulary_remote_keys` (`uuid`,`prevKey`,`nextKey`) VALUES (?,?,?)";
    }
}
