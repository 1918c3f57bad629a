/*
 * Binds KanjiDifficultyRelationRemoteKeys objects to a five-column INSERT OR REPLACE statement.
 * EntityInsertionAdapter calls bind once per entity before each execution.
 */
package app.remotekeys;

import androidx.room.EntityInsertionAdapter;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class KanjiDifficultyRemoteKeysInsertion extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiDifficultyRemoteKeysInsertion(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type makes this cast throw ClassCastException, which fails the
        // surrounding insert transaction.
        KanjiDifficultyRelationRemoteKeys kanjiDifficultyRelationRemoteKeys = (KanjiDifficultyRelationRemoteKeys) entity;
        statement.bindLong(1, kanjiDifficultyRelationRemoteKeys.getIdentifier());
        String str = kanjiDifficultyRelationRemoteKeys.getKanjiIdentifier();
        // A null kanji identifier is stored as SQL NULL. The two int identifiers are always bound
        // as numbers.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, kanjiDifficultyRelationRemoteKeys.getDifficultyIdentifier());
        // prevKey and nextKey are boxed Integers. Null becomes SQL NULL; otherwise the value is
        // unboxed and widened for bindLong.
        Integer prevKey = kanjiDifficultyRelationRemoteKeys.getPrevKey();
        if (prevKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, prevKey.intValue());
        }
        Integer nextKey = kanjiDifficultyRelationRemoteKeys.getNextKey();
        if (nextKey == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, nextKey.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The placeholder order is the one bind follows: identifier 1, kanji_identifier 2,
        // difficulty_identifier 3, prevKey 4, nextKey 5. With OR REPLACE, a row conflicting on a
        // unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `kanji_difficulty_relation_remote_keys` (`identifier`,`kanji_identifier`,`difficulty_identifier`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?)";
    }
}
