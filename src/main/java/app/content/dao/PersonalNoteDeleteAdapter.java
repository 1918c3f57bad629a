package app.content.dao;

import app.data.model.KanjiPersonalNote;

public final class PersonalNoteDeleteAdapter extends c4.g_2 {
    public PersonalNoteDeleteAdapter(c4.r_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // Matches on row_id alone, so the note and kanji of the passed object are not used.
        return "DELETE FROM `kanji_personal_note` WHERE `row_id` = ?";
    }

    @Override
    public final void d(j4.f_2 statement, Object entity) {
        statement.r(((KanjiPersonalNote) entity).rowId, 1);
    }
}
