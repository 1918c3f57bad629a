/*
 * Removes kanji_card_content rows by row_id. Room's deletion adapter compiles the createQuery
 * statement and calls bind once per entity.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.FenleTiaContent;

public final class FenleTiaContentDeleter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public FenleTiaContentDeleter(ContentDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `kanji_card_content` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The entity must be a FenleTiaContent; any other type throws ClassCastException before
        // anything is bound.
        statement.bindLong(1, ((FenleTiaContent) entity).getRowId());
    }
}
