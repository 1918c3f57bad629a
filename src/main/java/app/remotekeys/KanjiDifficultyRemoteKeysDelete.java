/*
 * Holds one reusable DELETE statement for kanji_difficulty_relation_remote_keys, handed out and
 * returned through acquire and release.
 */
package app.remotekeys;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class KanjiDifficultyRemoteKeysDelete extends SharedSQLiteStatement {
    public KanjiDifficultyRemoteKeysDelete(ContentDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The subquery yields the bound value only when a difficulty row with that row_id exists.
        // For ? = 3, rows with difficulty_identifier 3 are removed only if difficulty row 3 is
        // present; otherwise nothing is deleted.
        return "\n            DELETE FROM kanji_difficulty_relation_remote_keys \n            WHERE difficulty_identifier \n            IN (\n                SELECT row_id \n                FROM difficulty \n                WHERE difficulty.row_id = ?\n                )\n                ";
    }
}
