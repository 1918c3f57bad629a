/*
 * Room insert adapter that writes one KanjiDifficultyRelationEntity into
 * kanji_difficulty_relation, replacing any row it conflicts with.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiDifficultyRelationEntity;

public final class KanjiDifficultyRelationInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiDifficultyRelationInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) binds NULL instead of 0, so an entity with rowId 0 is inserted without a
        // row id of its own, while rowId 7 is stored as 7.
        return "INSERT OR REPLACE INTO `kanji_difficulty_relation` (`row_id`,`kanji_card_uuid`,`difficulty`,`index_from_backend`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        KanjiDifficultyRelationEntity relation = (KanjiDifficultyRelationEntity) obj;
        // Positions follow the column list, 1 row_id through 6 updated; the card uuid goes to
        // kanji_card_uuid.
        statement.bindLong(1, relation.getRowId());
        statement.bindString(2, relation.getFenleTia());
        statement.bindLong(3, relation.getDifficulty());
        statement.bindLong(4, relation.getIndexFromBackend());
        statement.bindLong(5, relation.getCreated());
        statement.bindLong(6, relation.getUpdated());
    }
}
