/*
 * Holds one reusable Room DELETE that removes kanji_difficulty_relation rows pointing at any
 * difficulty whose unique_code equals the single argument bound at position 1.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteDifficultyRelationStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteDifficultyRelationStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The subquery may match several difficulty rows, and relations to any of them go; no
        // match deletes nothing.
        return "\n            DELETE FROM kanji_difficulty_relation \n            WHERE difficulty \n            IN (\n                SELECT row_id \n                    FROM difficulty \n                    WHERE difficulty.unique_code = ?\n                )\n                ";
    }
}
