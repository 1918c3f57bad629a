package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiStatisticsEntity;

/**
 * Inserts kanji statistics, replacing any existing row that clashes on a uniqueness constraint.
 */
public final class KanjiStatisticsInsertAdapter extends c4.g_2 {
    public KanjiStatisticsInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 1);
    }

    @Override
    public final String b() {
        // Because of nullif(?, 0), a row id of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `kanji_statistics` (`row_id`,`difficulty`,`count`,`countWithPicture`,`updated`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(j4.f_2 statement, Object kanjiStatisticsEntity) {
        KanjiStatisticsEntity entity = (KanjiStatisticsEntity) kanjiStatisticsEntity;
        // Positions 1 to 5 follow the column order in b(). Reordering either one alone misbinds
        // values.
        statement.r(entity.rowId, 1);
        statement.r(entity.difficulty, 2);
        statement.r(entity.count, 3);
        statement.r(entity.countWithPicture, 4);
        statement.r(entity.updated, 5);
    }
}
