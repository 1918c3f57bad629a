/*
 * Supplies the per-entity delete statement for kanji_pronunciation, matching each entity only by
 * its row id.
 */
package app.content.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiPronunciation;

public final class KanjiPronunciationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public KanjiPronunciationDeleteAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `kanji_pronunciation` WHERE `row_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Binds the single placeholder; an entity whose row id matches no row deletes nothing and
        // raises no error.
        supportSQLiteStatement.bindLong(1, ((KanjiPronunciation) obj).getRowId());
    }
}
