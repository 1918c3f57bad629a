/*
 * Room update adapter that rewrites the note text and kanji of the kanji_personal_note row matched
 * by row_id.
 */
package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public PersonalNoteUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes; row_id
        // appears both in SET and in WHERE.
        return "UPDATE OR ABORT `kanji_personal_note` SET `note` = ?,`kanji` = ?,`row_id` = ? WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        KanjiPersonalNote personalNote = (KanjiPersonalNote) entity;
        if (personalNote.getNote() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, personalNote.getNote());
        }
        if (personalNote.getKanji() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, personalNote.getKanji());
        }
        statement.bindLong(3, personalNote.getRowId());
        // The same row id fills both slots, so the row keeps its id. For a note with row id 7,
        // both the SET and the WHERE bind 7.
        statement.bindLong(4, personalNote.getRowId());
    }
}
