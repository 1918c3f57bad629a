package app.remotekeys;

import androidx.room.EntityInsertionAdapter;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds VocabularyRemoteKeys into a three-column INSERT OR REPLACE, with uuid at position 1.
 */
public final class VocabularyRemoteKeysInsertion extends EntityInsertionAdapter {
    public VocabularyRemoteKeysInsertion(ContentDatabase database) {
        super(database, 1);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        VocabularyRemoteKeys vocabularyRemoteKeys = (VocabularyRemoteKeys) entity;
        // A null uuid is stored as SQL NULL; the page keys follow at positions 2 and 3.
        String str = vocabularyRemoteKeys.uuid;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        Integer prevKey = vocabularyRemoteKeys.prevKey;
        if (prevKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(prevKey.intValue(), 2);
        }
        Integer nextKey = vocabularyRemoteKeys.nextKey;
        if (nextKey == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(nextKey.intValue(), 3);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row with a conflicting key is replaced, not rejected.
        return "INSERT OR REPLACE INTO `vocabulary_remote_keys` (`uuid`,`prevKey`,`nextKey`) VALUES (?,?,?)";
    }
}
