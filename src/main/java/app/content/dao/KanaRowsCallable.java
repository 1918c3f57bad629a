/*
 * Loads hiragana cards for a query supplied from outside. call() runs the RoomSQLiteQuery against
 * the database held by the HiraganaCardDao, resolves each needed column's index once by name, then
 * walks the cursor and turns every row into a HiraganaCard. The returned list keeps cursor order
 * and is empty when no row matches. The cursor is closed and the query released in finally, so a
 * call() that throws still frees both.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.HiraganaCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the hiragana card rows returned by the given query.
 */
public final class KanaRowsCallable implements Callable {
    /**
     * The caller supplies it with any arguments already bound. call() releases it at the end, so
     * one instance serves a single call().
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Only its database field is read, as the target of the query.
     */
    public final HiraganaCardDao database;

    public KanaRowsCallable(HiraganaCardDao database, androidx.room.RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * Runs the query and maps every row to a card.
     * @return the cards, one per row
     */
    @Override
    public final Object call() {

        // The null cancellation signal means the query cannot be cancelled through this call.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, statement, false, null);
        try {
            // Indices are looked up by name, so the SELECT may list columns in any order.
            // getColumnIndexOrThrow throws if any of these ten columns is absent, for example in a
            // query that selects only uuid and hiragana.
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfHiragana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hiragana");
            final int _cursorIndexOfRomaji = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "romaji");
            final int _cursorIndexOfWriteHelperUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "write_helper_uuid");
            final int _cursorIndexOfSoundSampleUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sound_sample_uuid");
            final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfIsFree = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
            // The list is pre-sized to the row count so adding rows does not grow it again.
            final List<HiraganaCard> _result = new ArrayList<HiraganaCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HiraganaCard _item;
                final String _tmpUuid;
                // Text columns are checked for NULL first and kept as null rather than read with
                // getString.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpHiragana;
                if (_cursor.isNull(_cursorIndexOfHiragana)) {
                    _tmpHiragana = null;
                } else {
                    _tmpHiragana = _cursor.getString(_cursorIndexOfHiragana);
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
                // Booleans are stored as integers: 1 or any other non-zero value gives true, and 0
                // gives false.
                _tmpPublished = _cursor.getInt(_cursorIndexOfPublished) != 0;
                final boolean _tmpIsFree;
                _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                // The argument order must match the HiraganaCard constructor; swapping two of the
                // String columns would still compile but would mix up the fields.
                _item = new HiraganaCard(_tmpUuid, _tmpHiragana, _tmpRomaji, _tmpWriteHelperUuid,
                        _tmpSoundSampleUuid, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated,
                        _tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
