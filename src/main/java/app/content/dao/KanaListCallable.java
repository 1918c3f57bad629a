/*
 * Reads katakana cards from the given query in one pass over a Room cursor and returns them as a
 * list of KatakanaCard in cursor order. Column positions are looked up once by name, and then each
 * row is copied field by field into a new card. The cursor is closed and the query released on
 * every exit, so each instance serves a single call().
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.KatakanaCard;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Single-pass read of katakana cards without content lists. Unlike the with-content query, there
 * is no beginTransaction()/setTransactionSuccessful()/endTransaction() bracket here.
 */
public final class KanaListCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final KatakanaCardDao dao;

    public KanaListCallable(final KatakanaCardDao dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        // Passing null means no cancellation signal is given for this read.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, this.statement, false, null);
        try {
            // Positions are looked up by name once, before the loop. A missing column throws here,
            // before any row is read, and the finally block still closes the cursor.
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfKatakana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "katakana");
            final int _cursorIndexOfRomaji = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "romaji");
            final int _cursorIndexOfWriteHelperUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "write_helper_uuid");
            final int _cursorIndexOfSoundSampleUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sound_sample_uuid");
            final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfIsFree = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            // The list is presized to the row count; a query with no rows returns an empty list,
            // never null.
            final List<KatakanaCard> _result = new ArrayList<KatakanaCard>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row once and
            // stops after the last.
            while (_cursor.moveToNext()) {
                final KatakanaCard _item;
                final String _tmpUuid;
                // Text columns keep SQL NULL as Java null by checking isNull before getString.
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
                // Flags are stored as integers and any nonzero value reads as true, so 1 gives
                // true and 0 gives false.
                final boolean _tmpPublished;
                _tmpPublished = (_cursor.getInt(_cursorIndexOfPublished) != 0);
                final boolean _tmpIsFree;
                _tmpIsFree = (_cursor.getInt(_cursorIndexOfIsFree) != 0);
                // Timestamps and row_id are read as longs with no null check, unlike the text
                // columns.
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // Arguments follow KatakanaCard's constructor order. Reordering same-typed
                // neighbours, such as the five strings, would still compile.
                _item = new KatakanaCard(_tmpUuid, _tmpKatakana, _tmpRomaji, _tmpWriteHelperUuid, _tmpSoundSampleUuid, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated, _tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and then the query is released. After release, this
            // callable's statement must not be run again.
            _cursor.close();
            this.statement.release();
        }
    }
}
