/*
 * Loads katakana cards together with their content lists inside one transaction, using two passes
 * over the same cursor. The first pass puts each card uuid into a map with an empty list. The map
 * then goes to dao.loadContentsByParent, and the second pass builds each KatakanaCardWithContent
 * from the row and the list the map holds for its uuid. The cursor is closed and the query
 * released before the transaction ends, on every exit.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.KatakanaCard;
import app.data.model.KatakanaCardContent;
import app.study.model.KatakanaCardWithContent;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class KanaWordsCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final KatakanaCardDao dao;

    public KanaWordsCallable(final KatakanaCardDao dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        // Matched by endTransaction() in the outer finally, which runs on every exit; setTransactionSuccessful() is reached only when
        // both passes finish without throwing.
        __db.beginTransaction();
        try {
            // The query runs inside the transaction opened above, so the card rows and the content
            // loaded for them come from one transaction.
            Cursor _cursor = androidx.room.util.DBUtil.query(__db, this.statement, true, null);
            try {
                // Column positions are resolved once and shared by both passes. A missing column
                // throws before the map is built.
                int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                int _cursorIndexOfKatakana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "katakana");
                int _cursorIndexOfRomaji = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "romaji");
                int _cursorIndexOfWriteHelperUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "write_helper_uuid");
                int _cursorIndexOfSoundSampleUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sound_sample_uuid");
                int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
                int _cursorIndexOfIsFree = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
                int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                // The map is keyed by card uuid and keeps one entry per distinct key.
                final androidx.collection.ArrayMap<String, ArrayList<KatakanaCardContent>> _collectionContentByParent = new androidx.collection.ArrayMap<String, ArrayList<KatakanaCardContent>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    // Duplicate uuids find the existing list; for example, rows a, b, a leave a
                    // map with two keys.
                    ArrayList<KatakanaCardContent> _tmpList = (ArrayList<KatakanaCardContent>) _collectionContentByParent.getOrDefault(_tmpKey, null);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<KatakanaCardContent>();
                        _collectionContentByParent.put(_tmpKey, _tmpList);
                    }
                }
                // Rewinds to before the first row. Without this, the second loop's first
                // moveToNext would fail at the end and the result would be empty.
                _cursor.moveToPosition(-1);
                // Called between the passes with every key present, so the second pass sees
                // whatever this call leaves in the map.
                this.dao.loadContentsByParent(_collectionContentByParent);
                // Sized to the row count, so there is one item per row even when uuids repeat.
                final ArrayList<KatakanaCardWithContent> _result = new ArrayList<KatakanaCardWithContent>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final KatakanaCardWithContent _item;
                    final String _tmpUuid;
                    // Card fields are read exactly as in the list-only query, with isNull guarding
                    // each text column.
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
                    _tmpPublished = (_cursor.getInt(_cursorIndexOfPublished) != 0);
                    final boolean _tmpIsFree;
                    _tmpIsFree = (_cursor.getInt(_cursorIndexOfIsFree) != 0);
                    final long _tmpCreated;
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                    final long _tmpUpdated;
                    _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                    final long _tmpRowId;
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                    final KatakanaCard _tmpWord;
                    _tmpWord = new KatakanaCard(_tmpUuid, _tmpKatakana, _tmpRomaji, _tmpWriteHelperUuid, _tmpSoundSampleUuid, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated, _tmpRowId);
                    // The uuid is read again with getString, without the isNull guard, to serve as
                    // the map key, just as in the first pass.
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<KatakanaCardContent> _tmpContentCollection = _collectionContentByParent.getOrDefault(_tmpKey_1, null);
                    // A key with no list after loading still yields an empty list, so each item's
                    // content list is non-null.
                    if (_tmpContentCollection == null) {
                        _tmpContentCollection = new ArrayList<KatakanaCardContent>();
                    }
                    // Cards with the same uuid receive the same list object, so a change to one
                    // item's list shows in the other.
                    _item = new KatakanaCardWithContent(_tmpWord, _tmpContentCollection);
                    _result.add(_item);
                }
                // Reached only after every row is built. An exception in either pass or in the
                // content load skips it, so endTransaction ends the transaction without marking it
                // successful.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Runs before the outer endTransaction, so the cursor is closed while the
                // transaction is still open.
                _cursor.close();
                this.statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
