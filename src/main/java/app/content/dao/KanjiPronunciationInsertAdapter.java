/*
 * Maps each KanjiPronunciation entity onto one upsert statement for the kanji_pronunciation table,
 * binding its eight fields in the order the column list names them.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiPronunciation;

public final class KanjiPronunciationInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiPronunciationInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE removes a conflicting row and writes the new one in its place; nullif
        // stores a row id of 0 as NULL, so rowId 0 binds NULL while rowId 42 stays 42.
        return "INSERT OR REPLACE INTO `kanji_pronunciation` (`uuid`,`kana`,`romaji`,`sound_sample_uuid`,`created`,`updated`,`parent_card_uuid`,`row_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Placeholders are 1-based and follow the column list: uuid 1, kana 2, romaji 3, sound
        // sample 4, created 5, updated 6, parent card 7, row id 8.
        KanjiPronunciation kanjiPronunciation = (KanjiPronunciation) obj;
        String str = kanjiPronunciation.getUuid();
        // Absent strings are bound as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = kanjiPronunciation.getKana();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = kanjiPronunciation.getRomaji();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        String str4 = kanjiPronunciation.getSoundSample();
        if (str4 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str4);
        }
        supportSQLiteStatement.bindLong(5, kanjiPronunciation.getCreated());
        supportSQLiteStatement.bindLong(6, kanjiPronunciation.getUpdated());
        String str5 = kanjiPronunciation.getParentCard();
        if (str5 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str5);
        }
        supportSQLiteStatement.bindLong(8, kanjiPronunciation.getRowId());
    }
}
