/*
 * Loads vocabulary entries with their content lists in one transaction, using two passes over one
 * cursor. The first pass seeds a map with an empty list for each distinct uuid, and
 * dao.fillContents then receives that map. The second pass builds a Vocabulary from each row and
 * pairs it with the list stored under its uuid. Difficulty comes from an integer column through
 * DifficultyLookup.fromIndex, and the cursor is closed and the query released before
 * endTransaction runs.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.ContentEntity;
import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;
import app.study.model.VocabularyWithContent;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class KanjiWordsCallable implements Callable {
    public final RoomSQLiteQuery statement;

    public final VocabularyDaoImpl2 dao;

    public KanjiWordsCallable(final VocabularyDaoImpl2 dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        // Paired with endTransaction() in the outer finally, which always runs; setTransactionSuccessful() is reached only if both
        // passes complete.
        __db.beginTransaction();
        try {
            // Runs within the transaction opened above, so the rows and the content filled for
            // them are read in one transaction.
            Cursor _cursor = androidx.room.util.DBUtil.query(__db, this.statement, true, null);
            try {
                // Positions are resolved once and reused by both passes. This table's flag column
                // is is_free, and a missing column throws before the map is built.
                int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                int _cursorIndexOfKanjiFormat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kanji_format");
                int _cursorIndexOfKanaFormat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "kana_format");
                int _cursorIndexOfRomajiFormat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "romaji_format");
                int _cursorIndexOfSoundVocabularyUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sound_vocabulary_uuid");
                int _cursorIndexOfDifficulty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
                int _cursorIndexOfPriority = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
                int _cursorIndexOfIsFree = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
                // One entry per distinct uuid; repeated uuids reuse the first list, so rows a, b,
                // a leave two keys.
                final androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> _collectionContentByParent = new androidx.collection.ArrayMap<String, ArrayList<ContentEntity>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<ContentEntity> _tmpList = _collectionContentByParent.getOrDefault(_tmpKey, null);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<ContentEntity>();
                        _collectionContentByParent.put(_tmpKey, _tmpList);
                    }
                }
                // Rewinds to before the first row so the second loop starts at row 0. Otherwise
                // the cursor stays past the end and the result comes back empty.
                _cursor.moveToPosition(-1);
                // Must run after the first pass has seeded every key and before the second pass
                // reads the lists back by key.
                this.dao.fillContents(_collectionContentByParent);
                // One result per row, even when several rows share a uuid.
                final ArrayList<VocabularyWithContent> _result = new ArrayList<VocabularyWithContent>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final VocabularyWithContent _item;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    // kanji_format, kana_format and romaji_format fill the Vocabulary's kanji,
                    // kana and romaji slots, and each keeps SQL NULL as null.
                    final String _tmpKanji;
                    if (_cursor.isNull(_cursorIndexOfKanjiFormat)) {
                        _tmpKanji = null;
                    } else {
                        _tmpKanji = _cursor.getString(_cursorIndexOfKanjiFormat);
                    }
                    final String _tmpKana;
                    if (_cursor.isNull(_cursorIndexOfKanaFormat)) {
                        _tmpKana = null;
                    } else {
                        _tmpKana = _cursor.getString(_cursorIndexOfKanaFormat);
                    }
                    final String _tmpRomaji;
                    if (_cursor.isNull(_cursorIndexOfRomajiFormat)) {
                        _tmpRomaji = null;
                    } else {
                        _tmpRomaji = _cursor.getString(_cursorIndexOfRomajiFormat);
                    }
                    final String _tmpSoundVocabularyUuid;
                    if (_cursor.isNull(_cursorIndexOfSoundVocabularyUuid)) {
                        _tmpSoundVocabularyUuid = null;
                    } else {
                        _tmpSoundVocabularyUuid = _cursor.getString(_cursorIndexOfSoundVocabularyUuid);
                    }
                    // Difficulty is stored as an integer index and mapped back to the enum through
                    // DifficultyLookup.fromIndex.
                    final int _tmp = _cursor.getInt(_cursorIndexOfDifficulty);
                    this.dao.converters.getClass();
                    final Difficulty _tmpDifficulty;
                    _tmpDifficulty = DifficultyLookup.fromIndex(_tmp);
                    // Priority stays a plain int. The two flags read nonzero as true, so 1 gives
                    // true and 0 gives false.
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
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
                    // Argument order must match Vocabulary's constructor. Swapping same-typed
                    // neighbours, such as the five strings or the three longs, would still
                    // compile.
                    final Vocabulary _tmpWord;
                    _tmpWord = new Vocabulary(_tmpUuid, _tmpKanji, _tmpKana, _tmpRomaji, _tmpSoundVocabularyUuid, _tmpDifficulty, _tmpPriority, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated, _tmpRowId);
                    // The map key is read again without the isNull guard, matching how the first
                    // pass built the keys.
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<ContentEntity> _tmpContentCollection = _collectionContentByParent.getOrDefault(_tmpKey_1, null);
                    // Falls back to a fresh empty list when the map holds none for the key, so no
                    // item gets a null list.
                    if (_tmpContentCollection == null) {
                        _tmpContentCollection = new ArrayList<ContentEntity>();
                    }
                    // Rows with the same uuid share one list object.
                    _item = new VocabularyWithContent(_tmpWord, _tmpContentCollection);
                    _result.add(_item);
                }
                // Reached only when both passes and fillContents finish. Any exception skips it,
                // so endTransaction ends the transaction unmarked.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released before the outer endTransaction,
                // while the transaction is still open.
                _cursor.close();
                this.statement.release();
            }
        } finally {
                __db.endTransaction();
        }
    }
}
