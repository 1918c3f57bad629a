/*
 * Maps each KatakanaCard onto one upsert statement for the katakana_card table, binding its ten
 * fields in the order the column list names them.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KatakanaCard;

public final class KatakanaCardInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public KatakanaCardInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // A conflicting row is replaced by the new one; nullif stores a row id of 0 as NULL, while
        // any other id, such as 7, is written unchanged.
        return "INSERT OR REPLACE INTO `katakana_card` (`uuid`,`katakana`,`romaji`,`write_helper_uuid`,`sound_sample_uuid`,`published`,`isFree`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Parameters are 1-based: uuid 1, katakana 2, romaji 3, write helper 4, sound sample 5,
        // published 6, isFree 7, created 8, updated 9, row id 10.
        KatakanaCard katakanaCard = (KatakanaCard) obj;
        String str = katakanaCard.getUuid();
        // Absent strings become SQL NULL through bindNull.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = katakanaCard.katakana;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = katakanaCard.romaji;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        String str4 = katakanaCard.writeHelper;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str4);
        }
        String str5 = katakanaCard.getSoundSample();
        if (str5 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str5);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(6, katakanaCard.getPublished() ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, katakanaCard.isFree() ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, katakanaCard.getCreated());
        supportSQLiteStatement.bindLong(9, katakanaCard.getUpdated());
        supportSQLiteStatement.bindLong(10, katakanaCard.getRowId());
    }
}
