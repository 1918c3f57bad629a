package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteDifficultyRelationStatement extends c4.y_2 {
    public DeleteDifficultyRelationStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // c4.y_2
    public final String b() {
        // Removes relations for every difficulty row with the bound unique_code. A code matching
        // no row deletes nothing, and a NULL code matches no row.
        return "\n            DELETE FROM kanji_difficulty_relation \n            WHERE difficulty \n            IN (\n                SELECT row_id \n                    FROM difficulty \n                    WHERE difficulty.unique_code = ?\n                )\n                ";
    }
}
