/*
 * Room adapter that deletes one kanji_card row per entity, matched on row_id, which it reads from
 * the entity cast to FenleTia.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.FenleTia;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FenleTiaDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public FenleTiaDeleteAdapter(final ContentDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There is one placeholder, so each entity deletes at most one row; an entity of another
        // type fails the cast in bind.
        return "DELETE FROM `kanji_card` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Binds rowId to placeholder 1.
        statement.bindLong(1, ((FenleTia) entity).getRowId());
    }
}
