/*
 * Removes kanji_pronunciation_content rows by row_id. Room's deletion adapter runs the createQuery
 * statement and calls bind once per entity before executing it.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiPronunciationContent;

public final class KanjiPronunciationContentDeleter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public KanjiPronunciationContentDeleter(ContentDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `kanji_pronunciation_content` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Only row_id identifies the row, so the other fields of the KanjiPronunciationContent are
        // ignored; a different entity type throws.
        statement.bindLong(1, ((KanjiPronunciationContent) entity).getRowId());
    }
}
