package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteInsertAdapter extends c4.g_2 {
    public PersonalNoteInsertAdapter(c4.r_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites a conflicting existing row instead of failing. nullif turns a
        // rowId of 0 into NULL.
        return "INSERT OR REPLACE INTO `kanji_personal_note` (`note`,`kanji`,`row_id`) VALUES (?,?,nullif(?, 0))";
    }

    @Override
    public final void d(j4.f_2 statement, Object entity) {
        KanjiPersonalNote personalNote = (KanjiPersonalNote) entity;
        if (personalNote.note == null) {
            statement.R(1);
        } else {
            statement.l(1, personalNote.note);
        }
        if (personalNote.kanji == null) {
            statement.R(2);
        } else {
            statement.l(2, personalNote.kanji);
        }
        // Positions 1 to 3 follow the column list: note, kanji, row_id.
        statement.r(personalNote.rowId, 3);
    }
}
