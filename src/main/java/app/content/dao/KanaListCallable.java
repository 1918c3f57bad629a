package app.content.dao;

import android.database.Cursor;

import app.data.model.KatakanaCard;
import c4.r_2;
import c4.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Single-pass read of katakana cards without content lists. Unlike the with-content query, there
 * is no c()/p()/k() bracket here.
 */
public final class KanaListCallable implements Callable {
    public final w_2 statement;

    public final KatakanaCardDao dao;

    public KanaListCallable(final KatakanaCardDao dao, final w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final r_2 __db = this.dao.database;
        // Passes false here, while the two-pass content queries pass true.
        final Cursor _cursor = a1.b_2.e0(__db, this.statement, false);
        try {
            final int _cursorIndexOfUuid = ea.a_2.h0(_cursor, "uuid");
            final int _cursorIndexOfKatakana = ea.a_2.h0(_cursor, "katakana");
            final int _cursorIndexOfRomaji = ea.a_2.h0(_cursor, "romaji");
            final int _cursorIndexOfWriteHelperUuid = ea.a_2.h0(_cursor, "write_helper_uuid");
            final int _cursorIndexOfSoundSampleUuid = ea.a_2.h0(_cursor, "sound_sample_uuid");
            final int _cursorIndexOfPublished = ea.a_2.h0(_cursor, "published");
            final int _cursorIndexOfIsFree = ea.a_2.h0(_cursor, "isFree");
            final int _cursorIndexOfCreated = ea.a_2.h0(_cursor, "created");
            final int _cursorIndexOfUpdated = ea.a_2.h0(_cursor, "updated");
            final int _cursorIndexOfRowId = ea.a_2.h0(_cursor, "row_id");
            // Presized to the row count, so the list never grows while adding.
            final List<KatakanaCard> _result = new ArrayList<KatakanaCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final KatakanaCard _item;
                final String _tmpUuid;
                // A NULL column maps to a null field, not an empty string.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpKatakana;
                if (_cursor.isNull(_cursorIndexOfKatakana)) {
                    _tmpKatakana = null;
                } else {
                    _tmpKatakana = _cursor.getString(_cursorIndexOfKatakana);
                }
                final String _tmpRomaji;
                if (_cursor.isNull(_cursorIndexOfRomaji)) {
                    _tmpRomaji = null;
                } else {
                    _tmpRomaji = _cursor.getString(_cursorIndexOfRomaji);
                }
                final String _tmpWriteHelperUuid;
                if (_cursor.isNull(_cursorIndexOfWriteHelperUuid)) {
                    _tmpWriteHelperUuid = null;
                } else {
                    _tmpWriteHelperUuid = _cursor.getString(_cursorIndexOfWriteHelperUuid);
                }
                final String _tmpSoundSampleUuid;
                if (_cursor.isNull(_cursorIndexOfSoundSampleUuid)) {
                    _tmpSoundSampleUuid = null;
                } else {
                    _tmpSoundSampleUuid = _cursor.getString(_cursorIndexOfSoundSampleUuid);
                }
                final boolean _tmpPublished;
                // Nonzero means true: a stored 2 reads as true, and only 0 reads as false.
                _tmpPublished = (_cursor.getInt(_cursorIndexOfPublished) != 0);
                final boolean _tmpIsFree;
                _tmpIsFree = (_cursor.getInt(_cursorIndexOfIsFree) != 0);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                _item = new KatakanaCard(_tmpUuid, _tmpKatakana, _tmpRomaji, _tmpWriteHelperUuid, _tmpSoundSampleUuid, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated, _tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Always runs, closing the cursor and releasing the statement even when mapping
            // throws.
            _cursor.close();
            this.statement.f();
        }
    }
}
