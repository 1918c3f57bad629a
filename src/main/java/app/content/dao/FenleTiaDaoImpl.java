/*
 * Gives Room-style database access to kanji_vocabulary_relation rows and to the kanji card and
 * vocabulary rows linked to them. Each write wraps its work in a Callable that
 * CoroutinesRoom.execute runs on the shared __db, and the shown writes open their own transaction
 * inside that Callable. Each read binds one relation query and returns it inside a query object,
 * together with the database and the table names. The _fetchRelation methods load child rows for a
 * map of parent keys and fill that map in place. Card rows pull their content and pronunciations,
 * each pronunciation pulls its own content, and vocabulary rows pull vocabulary_content.
 */
package app.content.dao;

import android.database.Cursor;

import app.study.model.FenleTiaWithChildren;
import app.study.model.KanjiPronunciationWithContent;
import app.study.model.VocabularyWithContent;
import app.data.model.FenleTia;
import app.data.model.FenleTiaContent;
import app.data.model.KanjiPronunciation;
import app.data.model.KanjiPronunciationContent;
import app.data.model.KanjiVocabularyRelationEntity;
import app.data.model.Vocabulary;
import app.data.model.ContentEntity;
import app.model.lookup.DifficultyLookup;
import app.data.converter.ColorCardConverter;
import model.types.Language;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard;
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One instance keeps the database and the helpers built in the constructor, and every method goes
 * through __db, so all reads and writes of an instance reach the same ContentDatabase.
 */
public final class FenleTiaDaoImpl implements ContentCollectionDao {
    public final app.data.converter.LanguageConverter __languageConverter = new app.data.converter.LanguageConverter();
    public final ColorCardConverter __colorCardConverter = new ColorCardConverter();
    public final DifficultyLookup __difficultyLookup = DifficultyLookup.INSTANCE;
    /**
     * Typed as RoomDatabase but assigned a ContentDatabase. It supplies the transactions for every
     * write and the connection for every _fetchRelation query.
     */
    public final androidx.room.RoomDatabase __db;
    public final KanjiVocabularyRelationInsertAdapter __insertionAdapterOfKanjiVocabularyRelationEntity;
    /**
     * Holds a DeleteRelationByFenleTiaStatement, which deleteByUuid acquires, binds with one
     * argument and releases on each call.
     */
    public final DeleteRelationByFenleTiaStatement __preparedStmtOfDeleteByUuid;
    public final DeleteRelationByVocabularyStatement __preparedStmtOfDeleteAll;

    /**
     * The adapter and both statements are built on the same database object that is stored in
     * __db.
     */
    public FenleTiaDaoImpl(ContentDatabase database) {
        __db = database;
        __insertionAdapterOfKanjiVocabularyRelationEntity = new KanjiVocabularyRelationInsertAdapter(database);
        __preparedStmtOfDeleteByUuid = new DeleteRelationByFenleTiaStatement(database);
        __preparedStmtOfDeleteAll = new DeleteRelationByVocabularyStatement(database);
    }

    /**
     * Suspends through CoroutinesRoom.execute with the in-transaction flag set. The Callable
     * inserts the whole list inside one transaction, so if insert throws, none of the rows in data
     * are committed.
     */
    @Override
    public final Object insertResources(final List<KanjiVocabularyRelationEntity> data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                FenleTiaDaoImpl dao = FenleTiaDaoImpl.this;
                androidx.room.RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfKanjiVocabularyRelationEntity.insert(data);
                    // setTransactionSuccessful() is reached only when insert(data) returns without throwing. The finally block
                    // calls endTransaction() either way, so endTransaction() follows beginTransaction() even when the insert fails.
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // The Unit returned by call() becomes the result of the suspended call for the given
        // continuation.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * Does not run the query. It acquires a pooled statement for the relation rows of one
     * vocabulary_uuid, in index_from_backend order, and passes the statement, the database and the
     * table names to FenleTiaListQuery.
     */
    @Override
    public final FenleTiaListQuery getCollection(String vocabularyUuid) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n            SELECT * FROM kanji_vocabulary_relation \n            WHERE vocabulary_uuid = ? \n            ORDER BY index_from_backend\n            ", 1);
        // The single ? is argument 1, which matches the count of 1 passed to acquire.
        _statement.bindString(1, vocabularyUuid);
        // The seven names are the relation table plus the six tables that the _fetchRelation
        // methods read: kanji_card, its content, the pronunciations, their content, vocabulary and
        // vocabulary_content.
        String[] tables = {"kanji_card_content", "kanji_pronunciation_content", "kanji_pronunciation", "kanji_card",
                "vocabulary_content", "vocabulary", "kanji_vocabulary_relation"};
        androidx.room.RoomDatabase db = __db;
        return new FenleTiaListQuery(this, _statement, db, tables);
    }

    /**
     * Binds uuid into the shared delete statement and runs it in one transaction on the coroutine
     * path.
     */
    @Override
    public final Object deleteByUuid(final String uuid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                FenleTiaDaoImpl dao = FenleTiaDaoImpl.this;
                androidx.room.SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteByUuid;
                androidx.sqlite.db.SupportSQLiteStatement _stmt = statement.acquire();
                String _value = uuid;
                // A null uuid is bound as SQL NULL. The equality test in the delete would then
                // match no row.
                if (_value == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _value);
                }
                androidx.room.RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    // The statement is bound before the try, so a failure while binding skips both
                    // endTransaction() and release(_stmt).
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Runs after endTransaction() and also when o() throws, so the statement from a() is always
                    // passed back to beginTransaction().
                    statement.release(_stmt);
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    /**
     * Has the same shape as getCollection, but it filters relation rows by kanji_card_uuid rather
     * than vocabulary_uuid and wraps the statement in a FenleTiaQuery.
     */
    @Override
    public final FenleTiaQuery getDetail(String fenleTiaUuid) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("\n            SELECT * \n            FROM kanji_vocabulary_relation \n            WHERE kanji_card_uuid = ? \n            ORDER BY index_from_backend\n            ", 1);
        _statement.bindString(1, fenleTiaUuid);
        String[] tables = {"kanji_card_content", "kanji_pronunciation_content", "kanji_pronunciation", "kanji_card",
                "vocabulary_content", "vocabulary", "kanji_vocabulary_relation"};
        androidx.room.RoomDatabase db = __db;
        return new FenleTiaQuery(this, _statement, db, tables);
    }

    /**
     * Passes name to a DeleteByUuidCallable and runs it through CoroutinesRoom.execute with the
     * in-transaction flag set. What the callable executes is defined in that class.
     */
    @Override
    public final Object updateName(String name, kotlin.coroutines.Continuation continuation) {
        DeleteByUuidCallable callable = new DeleteByUuidCallable(this, name);
        return androidx.room.CoroutinesRoom.execute(__db, true, callable, continuation);
    }

    /**
     * The input keys are kanji_card uuids. For each key that has a row, the value is replaced by a
     * FenleTiaWithChildren that carries the card, its content list and its pronunciation list.
     * Keys without a row keep their previous value.
     */
    public final void _fetchRelationFenleTiaAsFenleTiaWithChildren(
            final androidx.collection.ArrayMap<String, FenleTiaWithChildren> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        // An empty key set returns at once, so no query is built for it.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bind parameters, so large key sets are fetched in batches
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, FenleTiaWithChildren> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Only the key is copied. The value starts as null because the recursive call puts
                // a newly built FenleTiaWithChildren into _tmpInnerMap.
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // For example, 2500 keys give batches of 999, 999 and 502. The last, partial batch
                // is handled after the loop by the _tmpIndex > 0 check.
                if (_tmpIndex == 999) {
                    _fetchRelationFenleTiaAsFenleTiaWithChildren(_tmpInnerMap);
                    // Copies the built objects back into the caller's map, because otherwise they
                    // would stay in the batch map that is thrown away. Keys without a card row
                    // come back as null. Every key already exists in _collectionInfo, so putAll
                    // only replaces values and the keyAt indexes stay valid for the loop.
                    _collectionInfo.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationFenleTiaAsFenleTiaWithChildren(_tmpInnerMap);
                _collectionInfo.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // The order of this column list fixes the positional indexes 0 to 11 read below. Adding or
        // moving a column means changing those getX calls as well.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kanji`,`color_card`,`image_card_uuid`,`write_helper_uuid`,`difficulty`,`priority`,`published`,`isFree`,`created`,`updated`,`row_id` FROM `kanji_card` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, so 3 keys give IN (?,?,?). acquire is told the same count.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Arguments are bound from index 1 in key-set iteration order, which does not matter for
        // IN. A null key is bound as NULL, which an IN test never matches.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "uuid");
            // If the result has no uuid column, the map is left untouched, and the finally block
            // still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final androidx.collection.ArrayMap<String, ArrayList<FenleTiaContent>> _collectionContent = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationWithContent>> _collectionPronunciation = new androidx.collection.ArrayMap<>();
            // The first pass only collects card uuids, so that an empty child list exists for each
            // one before the child fetchers run. The null check keeps a single list per uuid if a
            // uuid repeats.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(0);
                if (_collectionContent.getOrDefault(_tmpKey, null) == null) {
                    _collectionContent.put(_tmpKey, new ArrayList<>());
                }
                final String _tmpKey_1 = _cursor.getString(0);
                if (_collectionPronunciation.getOrDefault(_tmpKey_1, null) == null) {
                    _collectionPronunciation.put(_tmpKey_1, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, so the first moveToNext of the second loop lands on
            // row 0 again.
            _cursor.moveToPosition(-1);
            // These calls fill the empty lists in place. They must run before the second pass,
            // because that pass hands these lists to FenleTiaWithChildren.
            _fetchRelationFenleTiaContentAsFenleTiaContent(_collectionContent);
            _fetchRelationKanjiPronunciationAsKanjiPronunciationWithContent(_collectionPronunciation);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Rows whose uuid is not a requested key are skipped. For a requested key, the
                // null placeholder or old value is overwritten below.
                if (_collectionInfo.containsKey(_tmpKey_1)) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmpKanji = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final String _tmp = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final ColorCard _tmpColorCard = ColorCardConverter.toColorCard(_tmp);
                    final String _tmpImageCardUuid = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpWriteHelperUuid = _cursor.isNull(4) ? null : _cursor.getString(4);
                    // difficulty is stored as an int index, and DifficultyLookup turns it into a
                    // Difficulty. priority stays a plain int.
                    final int _tmpDifficulty = _cursor.getInt(5);
                    final Difficulty _tmpDifficulty_1 = DifficultyLookup.INSTANCE.fromIndex(_tmpDifficulty);
                    final int _tmpPriority = _cursor.getInt(6);
                    // Boolean columns are stored as integers. Any nonzero value reads as true, and
                    // only 0 reads as false.
                    final boolean _tmpPublished = _cursor.getInt(7) != 0;
                    final boolean _tmpIsFree = _cursor.getInt(8) != 0;
                    final long _tmpCreatedAt = _cursor.getLong(9);
                    final long _tmpUpdatedAt = _cursor.getLong(10);
                    final long _tmpDbRowId = _cursor.getLong(11);
                    final FenleTia _tmpFenleTia = new FenleTia(_tmpUuid, _tmpKanji, _tmpColorCard, _tmpImageCardUuid, _tmpWriteHelperUuid, _tmpDifficulty_1, _tmpPriority, _tmpPublished, _tmpIsFree, _tmpCreatedAt, _tmpUpdatedAt, _tmpDbRowId);
                    // Falls back to a new empty list, so FenleTiaWithChildren never receives a
                    // null list.
                    ArrayList<FenleTiaContent> _tmpContentCollection = _collectionContent.getOrDefault(_cursor.getString(0), null);
                    if (_tmpContentCollection == null) {
                        _tmpContentCollection = new ArrayList<>();
                    }
                    ArrayList<KanjiPronunciationWithContent> _tmpPronunciationCollection = _collectionPronunciation.getOrDefault(_cursor.getString(0), null);
                    if (_tmpPronunciationCollection == null) {
                        _tmpPronunciationCollection = new ArrayList<>();
                    }
                    // The put replaces the existing value of a key that is already present. It
                    // does not add a new entry, because containsKey was checked above.
                    _collectionInfo.put(_tmpKey_1, new FenleTiaWithChildren(_tmpFenleTia, _tmpContentCollection, _tmpPronunciationCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends kanji_card_content rows to the list stored under their parent_card_uuid. The caller
     * supplies an empty list for each card uuid and keeps those same list objects, so nothing is
     * returned or copied back.
     */
    public final void _fetchRelationFenleTiaContentAsFenleTiaContent(
            final androidx.collection.ArrayMap<String, ArrayList<FenleTiaContent>> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<FenleTiaContent>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Unlike the card fetcher, this batch map receives the caller's own list objects.
                // Rows added during the recursive call therefore already land in the caller's
                // lists, and no putAll back is needed.
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), _collectionInfo.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    _fetchRelationFenleTiaContentAsFenleTiaContent(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationFenleTiaContentAsFenleTiaContent(_tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 7 are read by position below. The grouping key is parent_card_uuid, which
        // the code looks up by name.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`explanation`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `kanji_card_content` WHERE `parent_card_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A single pass is enough here, because these rows have no children to load first.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parent_card_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row whose parent_card_uuid has no list in the map is skipped.
                final ArrayList<FenleTiaContent> _tmpRelation = _collectionInfo.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmp = _cursor.isNull(1) ? null : _cursor.getString(1);
                    // The stored language text is turned into a Language by LanguageConverter. A
                    // NULL column is passed to it as null.
                    final Language _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmp);
                    final String _tmpTranslation = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final String _tmpExplanation = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final long _tmpCreatedAt = _cursor.getLong(4);
                    final long _tmpUpdatedAt = _cursor.getLong(5);
                    final String _tmpParentCardUuid = _cursor.isNull(6) ? null : _cursor.getString(6);
                    final long _tmpDbRowId = _cursor.getLong(7);
                    // Rows are appended in cursor order. The query has no ORDER BY, so the list
                    // order is whatever SQLite returns.
                    _tmpRelation.add(new FenleTiaContent(_tmpUuid, _tmpLanguage, _tmpTranslation, _tmpExplanation, _tmpCreatedAt, _tmpUpdatedAt, _tmpParentCardUuid, _tmpDbRowId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The input keys are kanji card uuids. Each matching kanji_pronunciation row is wrapped with
     * its own content list and appended to that card's list, so this method loads two levels.
     */
    public final void _fetchRelationKanjiPronunciationAsKanjiPronunciationWithContent(
            final androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationWithContent>> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationWithContent>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The caller's lists are shared with the batch map, as in the card content
                // fetcher, so each batch appends straight into them.
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), _collectionInfo.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    _fetchRelationKanjiPronunciationAsKanjiPronunciationWithContent(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationKanjiPronunciationAsKanjiPronunciationWithContent(_tmpInnerMap);
            }
            return;
        }
        // Positional columns 0 to 7 follow this list. Column 0 is the pronunciation's own uuid,
        // and column 6 is the card it belongs to.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kana`,`romaji`,`sound_sample_uuid`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `kanji_pronunciation` WHERE `parent_card_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
        try {
            // The grouping key is parent_card_uuid, which differs from the column-0 uuid used to
            // collect pronunciation content below.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parent_card_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationContent>> _collectionContent = new androidx.collection.ArrayMap<>();
            // The first pass collects pronunciation uuids from column 0, not the parent card key,
            // because pronunciation content hangs off pronunciation_uuid.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(0);
                if (_collectionContent.getOrDefault(_tmpKey, null) == null) {
                    _collectionContent.put(_tmpKey, new ArrayList<>());
                }
            }
            // Rewinds the cursor and fills the content lists before the second pass wraps them
            // into KanjiPronunciationWithContent.
            _cursor.moveToPosition(-1);
            _fetchRelationKanjiPronunciationContentAsKanjiPronunciationContent(_collectionContent);
            while (_cursor.moveToNext()) {
                // Looks up the parent card's list. Rows for a card that is not in the map are
                // skipped.
                final ArrayList<KanjiPronunciationWithContent> _tmpRelation = _collectionInfo.getOrDefault(_cursor.getString(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmpKana = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final String _tmpRomaji = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final String _tmpSoundSampleUuid = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final long _tmpCreatedAt = _cursor.getLong(4);
                    final long _tmpUpdatedAt = _cursor.getLong(5);
                    final String _tmpParentCardUuid = _cursor.isNull(6) ? null : _cursor.getString(6);
                    final long _tmpDbRowId = _cursor.getLong(7);
                    final KanjiPronunciation _tmpPronunciation = new KanjiPronunciation(_tmpUuid, _tmpKana, _tmpRomaji, _tmpSoundSampleUuid, _tmpCreatedAt, _tmpUpdatedAt, _tmpParentCardUuid, _tmpDbRowId);
                    // If a pronunciation has no content rows, it gets a new empty list rather than
                    // null.
                    ArrayList<KanjiPronunciationContent> _tmpContentCollection = _collectionContent.getOrDefault(_cursor.getString(0), null);
                    if (_tmpContentCollection == null) {
                        _tmpContentCollection = new ArrayList<>();
                    }
                    _tmpRelation.add(new KanjiPronunciationWithContent(_tmpPronunciation, _tmpContentCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The input keys are pronunciation uuids. Each kanji_pronunciation_content row is appended to
     * the list stored under its pronunciation_uuid.
     */
    public final void _fetchRelationKanjiPronunciationContentAsKanjiPronunciationContent(
            final androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationContent>> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<KanjiPronunciationContent>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), _collectionInfo.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    _fetchRelationKanjiPronunciationContentAsKanjiPronunciationContent(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationKanjiPronunciationContentAsKanjiPronunciationContent(_tmpInnerMap);
            }
            return;
        }
        // There are seven positional columns, 0 to 6, and unlike kanji_card_content there is no
        // explanation column.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`pronunciation_uuid`,`row_id` FROM `kanji_pronunciation_content` WHERE `pronunciation_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            // If the pronunciation_uuid column is missing, no lists are filled, and the cursor is
            // still closed.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "pronunciation_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<KanjiPronunciationContent> _tmpRelation = _collectionInfo.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmp = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final Language _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmp);
                    final String _tmpTranslation = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final long _tmpCreatedAt = _cursor.getLong(3);
                    final long _tmpUpdatedAt = _cursor.getLong(4);
                    final String _tmpPronunciationUuid = _cursor.isNull(5) ? null : _cursor.getString(5);
                    final long _tmpDbRowId = _cursor.getLong(6);
                    _tmpRelation.add(new KanjiPronunciationContent(_tmpUuid, _tmpLanguage, _tmpTranslation, _tmpCreatedAt, _tmpUpdatedAt, _tmpPronunciationUuid, _tmpDbRowId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Mirrors the card fetcher for vocabulary. The input keys are vocabulary uuids, and the value
     * of each key that has a row is replaced by a VocabularyWithContent holding the row and its
     * content list.
     */
    public final void _fetchRelationVocabularyAsVocabulary(
            final androidx.collection.ArrayMap<String, VocabularyWithContent> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, VocabularyWithContent> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // A null placeholder plus the putAll below carries the results back, because this
                // fetcher replaces map values rather than appending to shared lists.
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    _fetchRelationVocabularyAsVocabulary(_tmpInnerMap);
                    _collectionInfo.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationVocabularyAsVocabulary(_tmpInnerMap);
                _collectionInfo.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // This table names the flag column is_free, where kanji_card uses isFree. Reads are
        // positional, 0 to 11, so only the order here matters to the code below.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kanji_format`,`kana_format`,`romaji_format`,`sound_vocabulary_uuid`,`difficulty`,`priority`,`published`,`is_free`,`created`,`updated`,`row_id` FROM `vocabulary` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The first pass creates one empty content list per vocabulary uuid, and after the
            // rewind vocabulary_content is loaded into those lists.
            final androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> _collectionContent = new androidx.collection.ArrayMap<>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(0);
                if (_collectionContent.getOrDefault(_tmpKey, null) == null) {
                    _collectionContent.put(_tmpKey, new ArrayList<>());
                }
            }
            _cursor.moveToPosition(-1);
            _fetchRelationVocabularyContentAsContentEntity(_collectionContent);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Only requested keys are rebuilt. For example, if 3 keys are asked for and 2 rows
                // exist, the third key keeps its previous value.
                if (_collectionInfo.containsKey(_tmpKey_1)) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmpKanjiFormat = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final String _tmpKanaFormat = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final String _tmpRomajiFormat = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpSoundVocabularyUuid = _cursor.isNull(4) ? null : _cursor.getString(4);
                    final int _tmpDifficulty = _cursor.getInt(5);
                    final Difficulty _tmpDifficulty_1 = DifficultyLookup.INSTANCE.fromIndex(_tmpDifficulty);
                    final int _tmpPriority = _cursor.getInt(6);
                    final boolean _tmpPublished = _cursor.getInt(7) != 0;
                    final boolean _tmpIsFree = _cursor.getInt(8) != 0;
                    final long _tmpCreatedAt = _cursor.getLong(9);
                    final long _tmpUpdatedAt = _cursor.getLong(10);
                    final long _tmpDbRowId = _cursor.getLong(11);
                    final Vocabulary _tmpContentVocabulary = new Vocabulary(_tmpUuid, _tmpKanjiFormat, _tmpKanaFormat, _tmpRomajiFormat, _tmpSoundVocabularyUuid, _tmpDifficulty_1, _tmpPriority, _tmpPublished, _tmpIsFree, _tmpCreatedAt, _tmpUpdatedAt, _tmpDbRowId);
                    ArrayList<ContentEntity> _tmpContentCollectionContentEntity = _collectionContent.getOrDefault(_cursor.getString(0), null);
                    if (_tmpContentCollectionContentEntity == null) {
                        _tmpContentCollectionContentEntity = new ArrayList<>();
                    }
                    _collectionInfo.put(_tmpKey_1, new VocabularyWithContent(_tmpContentVocabulary, _tmpContentCollectionContentEntity));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The input keys are vocabulary uuids. Each vocabulary_content row is appended to the list
     * stored under its parent_uuid, and the lists are shared with the caller.
     */
    public final void _fetchRelationVocabularyContentAsContentEntity(
            final androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> _collectionInfo) {
        final Set<String> __mapKeySet = _collectionInfo.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_collectionInfo.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = _collectionInfo.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_collectionInfo.keyAt(_mapIndex), _collectionInfo.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    _fetchRelationVocabularyContentAsContentEntity(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                _fetchRelationVocabularyContentAsContentEntity(_tmpInnerMap);
            }
            return;
        }
        // Columns 0 to 6 are read by position, and the grouping key parent_uuid is found by name.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`parent_uuid`,`row_id` FROM `vocabulary_content` WHERE `parent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<ContentEntity> _tmpInfoCollectionContentEntity = _collectionInfo.getOrDefault(_tmpKey, null);
                if (_tmpInfoCollectionContentEntity != null) {
                    final String _tmpUuid = _cursor.isNull(0) ? null : _cursor.getString(0);
                    final String _tmp = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final Language _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmp);
                    final String _tmpTranslation = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final long _tmpCreatedAt = _cursor.getLong(3);
                    final long _tmpUpdatedAt = _cursor.getLong(4);
                    final String _tmpParentUuid = _cursor.isNull(5) ? null : _cursor.getString(5);
                    final long _tmpDbRowId = _cursor.getLong(6);
                    // Rows are added in cursor order. As there is no ORDER BY, the order of
                    // entries is not fixed by this query.
                    _tmpInfoCollectionContentEntity.add(new ContentEntity(_tmpUuid, _tmpLanguage, _tmpTranslation, _tmpCreatedAt, _tmpUpdatedAt, _tmpParentUuid, _tmpDbRowId));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
