package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiPronunciationContent;

/**
 * Deletes a kanji_pronunciation_content row matched only by rowId; no other field of the entity is
 * bound.
 */
public final class KanjiPronunciationContentDeleter extends c4.g_2 {
    public KanjiPronunciationContentDeleter(ContentDatabase database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `kanji_pronunciation_content` WHERE `row_id` = ?";
    }

    @Override
    public final void d(j4.f_2 statement, Object entity) {
        // The rowId is bound at position 1, the only placeholder.
        statement.r(((KanjiPronunciationContent) entity).rowId, 1);
    }
}
