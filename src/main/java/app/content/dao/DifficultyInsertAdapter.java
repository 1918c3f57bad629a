/*
 * Room insertion adapter for the difficulty table. createQuery supplies the statement, and bind
 * fills its four placeholders from one DifficultyEntity in the column order listed.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.DifficultyEntity;

public final class DifficultyInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public DifficultyInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL instead of a row id of 0. OR REPLACE makes a key clash replace
        // the existing row rather than fail.
        return "INSERT OR REPLACE INTO `difficulty` (`row_id`,`unique_code`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object difficultyEntity) {
        // Passing anything other than a DifficultyEntity throws ClassCastException here.
        DifficultyEntity entity = (DifficultyEntity) difficultyEntity;
        statement.bindLong(1, entity.getRowId());
        statement.bindLong(2, entity.getUniqueCode());
        statement.bindLong(3, entity.getCreated());
        statement.bindLong(4, entity.getUpdated());
    }
}
