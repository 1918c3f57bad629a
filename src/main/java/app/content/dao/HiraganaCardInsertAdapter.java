package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.HiraganaCard;

public final class HiraganaCardInsertAdapter extends c4.g_2 {
    public HiraganaCardInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 1);
    }

    @Override // c4.g_2
    public final String b() {
        // row_id is the last placeholder here, so its binding uses index 10. nullif stores a rowId
        // of 0 as NULL, and a conflicting row is replaced.
        return "INSERT OR REPLACE INTO `hiragana_card` (`uuid`,`hiragana`,`romaji`,`write_helper_uuid`,`sound_sample_uuid`,`published`,`isFree`,`created`,`updated`,`row_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override // c4.g_2
    public final void d(j4.f_2 statement, Object obj) {
        HiraganaCard hiraganaCard = (HiraganaCard) obj;
        String str = hiraganaCard.uuid;
        // Each of the five text fields is bound as SQL NULL when it is null.
        if (str == null) {
            statement.R(1);
        } else {
            statement.l(1, str);
        }
        String str2 = hiraganaCard.hiragana;
        if (str2 == null) {
            statement.R(2);
        } else {
            statement.l(2, str2);
        }
        String str3 = hiraganaCard.romaji;
        if (str3 == null) {
            statement.R(3);
        } else {
            statement.l(3, str3);
        }
        String str4 = hiraganaCard.writeHelper;
        if (str4 == null) {
            statement.R(4);
        } else {
            statement.l(4, str4);
        }
        String str5 = hiraganaCard.soundSample;
        if (str5 == null) {
            statement.R(5);
        } else {
            statement.l(5, str5);
        }
        // Booleans are stored as 1 and 0.
        statement.r(hiraganaCard.published ? 1L : 0L, 6);
        statement.r(hiraganaCard.isFree ? 1L : 0L, 7);
        statement.r(hiraganaCard.created, 8);
        statement.r(hiraganaCard.updated, 9);
        // Must stay at index 10 to match the placeholder order in b().
        statement.r(hiraganaCard.rowId, 10);
    }
}
