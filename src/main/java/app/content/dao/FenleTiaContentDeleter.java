package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.FenleTiaContent;

/**
 * Deletes one kanji_card_content row per entity, matched only by its rowId.
 */
public final class FenleTiaContentDeleter extends c4.g_2 {
    public FenleTiaContentDeleter(ContentDatabase database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `kanji_card_content` WHERE `row_id` = ?";
    }

    @Override
    public final void d(j4.f_2 statement, Object entity) {
        // rowId is bound to the single placeholder at position 1.
        statement.r(((FenleTiaContent) entity).rowId, 1);
    }
}
