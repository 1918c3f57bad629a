/*
 * Room insertion adapter for the kanji_statistics table. createQuery supplies the statement, and
 * bind copies five long values from one KanjiStatisticsEntity into the placeholders in the listed
 * column order.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiStatisticsEntity;

public final class KanjiStatisticsInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiStatisticsInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL in place of a row id of 0. OR REPLACE makes a clash on a key
        // overwrite the existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `kanji_statistics` (`row_id`,`difficulty`,`count`,`countWithPicture`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object kanjiStatisticsEntity) {
        // Anything other than a KanjiStatisticsEntity throws ClassCastException before any value
        // is bound.
        KanjiStatisticsEntity entity = (KanjiStatisticsEntity) kanjiStatisticsEntity;
        statement.bindLong(1, entity.getRowId());
        statement.bindLong(2, entity.getDifficulty());
        statement.bindLong(3, entity.getCount());
        statement.bindLong(4, entity.getCountWithPicture());
        statement.bindLong(5, entity.getUpdated());
    }
}
