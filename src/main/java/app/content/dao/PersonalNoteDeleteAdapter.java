/*
 * Room deletion adapter that removes one kanji_personal_note row, matched only by its row_id.
 */
package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public PersonalNoteDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `kanji_personal_note` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The entity is cast to KanjiPersonalNote, so passing any other type throws
        // ClassCastException.
        statement.bindLong(1, ((KanjiPersonalNote) entity).getRowId());
    }
}
