package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.DifficultyEntity;

/**
 * Inserts a difficulty row, or replaces the existing row when a uniqueness constraint clashes.
 */
public final class DifficultyInsertAdapter extends c4.g_2 {
    public DifficultyInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 1);
    }

    @Override
    public final String b() {
        // nullif turns a row id of 0 into NULL. Any other id is written as given.
        return "INSERT OR REPLACE INTO `difficulty` (`row_id`,`unique_code`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(j4.f_2 statement, Object difficultyEntity) {
        DifficultyEntity entity = (DifficultyEntity) difficultyEntity;
        // The second argument is the 1-based placeholder position in b()'s column list.
        statement.r(entity.rowId, 1);
        statement.r(entity.uniqueCode, 2);
        statement.r(entity.created, 3);
        statement.r(entity.updated, 4);
    }
}
