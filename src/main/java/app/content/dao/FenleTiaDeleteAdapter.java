package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.FenleTia;
import j4.f_2;

public final class FenleTiaDeleteAdapter extends c4.g_2 {
    public FenleTiaDeleteAdapter(final ContentDatabase database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // Deletes at most one row, matched on row_id.
        return "DELETE FROM `kanji_card` WHERE `row_id` = ?";
    }

    @Override
    public final void d(final f_2 statement, final Object entity) {
        // Binds rowId to placeholder 1; the value comes first and the index second.
        statement.r(((FenleTia) entity).rowId, 1);
    }
}
