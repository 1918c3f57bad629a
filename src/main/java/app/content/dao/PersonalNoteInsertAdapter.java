/*
 * Room insertion adapter for kanji_personal_note rows. It binds a note's text, kanji and row id
 * into an INSERT OR REPLACE statement.
 */
package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public PersonalNoteInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL and passes any other value through. OR
        // REPLACE replaces a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `kanji_personal_note` (`note`,`kanji`,`row_id`) VALUES (?,?,nullif(?, 0))";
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
        // Bound as the third parameter, which feeds nullif in the statement.
        statement.bindLong(3, personalNote.getRowId());
    }
}
