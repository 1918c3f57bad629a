package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteUpdateAdapter extends c4.g_2 {
    public PersonalNoteUpdateAdapter(c4.r_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // OR ABORT stops this statement on a constraint conflict. A rowId that matches no row
        // updates nothing.
        return "UPDATE OR ABORT `kanji_personal_note` SET `note` = ?,`kanji` = ?,`row_id` = ? WHERE `row_id` = ?";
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
        statement.r(personalNote.rowId, 3);
        // The same rowId fills both the SET value at position 3 and the WHERE match at position 4,
        // so row_id keeps its value.
        statement.r(personalNote.rowId, 4);
    }
}
