package app.content.dao;

import android.database.Cursor;

import app.data.model.HiraganaCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the hiragana card rows returned by the given query.
 */
public final class KanaRowsAltCallable implements Callable {
    /**
     * Used for exactly one query per call. f() is called on it in finally once the cursor is
     * closed.
     */
    public final androidx.room.RoomSQLiteQuery statement;
    public final HiraganaCardDao database;

    public KanaRowsAltCallable(HiraganaCardDao database, androidx.room.RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    /**
     * Runs the query and maps every row to a card.
     * @return the cards, one per row
     */
    @Override
    public final Object call() {
        // Get our cursor
        final Cursor _thisCursor = androidx.room.util.DBUtil.query(database.database, statement, false, null);

        // The try covers column lookup and every row read, so a failure anywhere still reaches the
        // cleanup in finally.
        try {
            // Map all db columns to vars so we don't need to keep searching for them in the DB
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "uuid");
            final int _cursorIndexOfHiragana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "hiragana");
            final int _cursorIndexOfRomaji = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "romaji");
            final int _cursorIndexOfWriteHelperUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "write_helper_uuid");
            final int _cursorIndexOfSoundSampleUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "sound_sample_uuid");
            final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "published");
            final int _cursorIndexOfIsFree = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "isFree");
            final int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "created");
            final int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "updated");
            final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_thisCursor, "row_id");


            // Size the list to the cursor
            final List<HiraganaCard> _list = new ArrayList<>(_thisCursor.getCount());

            // Read all rows into the list we return later on.
            while (_thisCursor.moveToNext()) {
                // Every field is declared up front and assigned exactly once below. Because they
                // are final locals, the compiler rejects a missing or duplicate assignment before
                // the constructor call.
                final HiraganaCard _item;

                final String _tmpUuid;
                final String _tmpHiragana;
                final String _tmpRomaji;
                final String _tmpWriteHelperUuid;

                final String _tmpSoundSampleUuid;
                final boolean _tmpPublished;
                final boolean _tmpIsFree;
                final long _tmpCreated;
                final long _tmpUpdated;

                final long _tmpRowId;

                // Null columns map to null.
                if (_thisCursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _thisCursor.getString(_cursorIndexOfUuid);
                }

                // Null columns map to null.
                if (_thisCursor.isNull(_cursorIndexOfHiragana)) {
                    _tmpHiragana = null;
                } else {
                    _tmpHiragana = _thisCursor.getString(_cursorIndexOfHiragana);
                }

                // Null columns map to null.
                if (_thisCursor.isNull(_cursorIndexOfRomaji)) {
                    _tmpRomaji = null;
                } else {
                    _tmpRomaji = _thisCursor.getString(_cursorIndexOfRomaji);
                }

                // Null columns map to null.
                if (_thisCursor.isNull(_cursorIndexOfWriteHelperUuid)) {
                    _tmpWriteHelperUuid = null;
                } else {
                    _tmpWriteHelperUuid = _thisCursor.getString(_cursorIndexOfWriteHelperUuid);
                }

                // Null columns map to null.
                if (_thisCursor.isNull(_cursorIndexOfSoundSampleUuid)) {
                    _tmpSoundSampleUuid = null;
                } else {
                    _tmpSoundSampleUuid = _thisCursor.getString(_cursorIndexOfSoundSampleUuid);
                }

                // Stored as an integer; non-zero means true.
                _tmpPublished = _thisCursor.getInt(_cursorIndexOfPublished) != 0;

                // Stored as an integer; non-zero means true.
                _tmpIsFree = _thisCursor.getInt(_cursorIndexOfIsFree) != 0;
                // created, updated and row_id are read as longs with no null check, unlike the
                // text columns.
                _tmpCreated = _thisCursor.getLong(_cursorIndexOfCreated);
                _tmpUpdated = _thisCursor.getLong(_cursorIndexOfUpdated);
                _tmpRowId = _thisCursor.getLong(_cursorIndexOfRowId);

                // Map to our model.
                _item = new HiraganaCard(_tmpUuid, _tmpHiragana, _tmpRomaji, _tmpWriteHelperUuid,
                        _tmpSoundSampleUuid, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated,
                        _tmpRowId);

                // Add to the result list.
                _list.add(_item);
            }

            // Return the result list.
            return _list;
        } finally {
            // Close the cursor and release the query.
            _thisCursor.close();
            // Runs after close on both the normal and the exceptional path.
            statement.release();
        }
    }
}
