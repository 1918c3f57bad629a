/*
 * Writes HiraganaCard objects into hiragana_card with INSERT OR REPLACE, binding each card's
 * fields in the column order of the SQL. A row that conflicts on a unique key is replaced rather
 * than raising an error.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.HiraganaCard;

public final class HiraganaCardInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public HiraganaCardInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // Only the tenth placeholder is wrapped in nullif, so a row id of 0 is stored as NULL
        // while any other value, e.g. 7, is kept.
        return "INSERT OR REPLACE INTO `hiragana_card` (`uuid`,`hiragana`,`romaji`,`write_helper_uuid`,`sound_sample_uuid`,`published`,`isFree`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        HiraganaCard hiraganaCard = (HiraganaCard) obj;
        // A missing uuid, like each missing string below, becomes SQL NULL rather than an empty
        // string.
        String str = hiraganaCard.getUuid();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = hiraganaCard.getHiragana();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = hiraganaCard.getRomaji();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = hiraganaCard.getWriteHelper();
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = hiraganaCard.getSoundSample();
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
        // Booleans are stored as integers: true as 1, false as 0.
        statement.bindLong(6, hiraganaCard.getPublished() ? 1L : 0L);
        statement.bindLong(7, hiraganaCard.isFree() ? 1L : 0L);
        statement.bindLong(8, hiraganaCard.getCreated());
        statement.bindLong(9, hiraganaCard.getUpdated());
        statement.bindLong(10, hiraganaCard.getRowId());
    }
}
