/*
 * Implements the vocabulary index DAO over Room. Both writes go through CoroutinesRoom.execute
 * with callables that receive this object, and each of the three read methods acquires a pooled
 * RoomSQLiteQuery and wraps it in a paging source. VocabularyIndexByQuery and
 * VocabularyIndexSearchQuery call back into fillVocabularies with the vocabulary UUIDs on each
 * page. fillVocabularies loads the matching vocabulary rows and, through fillContents, their
 * vocabulary_content rows before pairing them up. Both fill methods fill a caller-owned ArrayMap
 * in place and split inputs above 999 keys into recursive batches, so each IN list stays within
 * 999 bound arguments.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.ContentEntity;
import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;
import app.study.model.VocabularyWithContent;
import model.types.Language;

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

/**
 * Room implementation of the vocabulary index DAO.
 */
public final class VocabularyDaoImpl implements ResourceLinkDao {

    /**
     * Every write and read here uses it, and it is passed on to each paging source, which runs its
     * statement against it.
     */
    public final androidx.room.RoomDatabase database;

    public final VocabularyIndexInsertAdapter vocabularyInsertionAdapter;

    public final VocabularyIndexDeleteQuery indexInsertionAdapter;

    public final app.data.converter.LanguageConverter formatConverter=new app.data.converter.LanguageConverter();

    /**
     * This is the same singleton that fillVocabularies calls directly to map the stored difficulty
     * integer to a Difficulty.
     */
    public final DifficultyLookup difficultyConverter=DifficultyLookup.INSTANCE;

    /**
     * @param contentDatabase the content database
     */
    public VocabularyDaoImpl(ContentDatabase contentDatabase) {
        // All three members are built from the same ContentDatabase, so writes through the
        // adapters and reads here target one database.
        this.database = contentDatabase;

        this.vocabularyInsertionAdapter =new VocabularyIndexInsertAdapter(contentDatabase);

        this.indexInsertionAdapter =new VocabularyIndexDeleteQuery(contentDatabase);
    }

    /**
     * Insert batch of vocabulary index cards,
     *
     * @param vocabularyIndexCards the index entries to insert
     */
    @Override
    public Object insertLinks(final ArrayList vocabularyIndexCards, kotlin.coroutines.Continuation syncVocabularyIndexState) {
        // The list and the caller's state object are handed unchanged to CoroutinesRoom.execute together with an
        // InsertAllCallable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, vocabularyIndexCards), syncVocabularyIndexState
        );
    }

    /**
     * Delete all vocabulary index cards in the database
     */
    @Override
    public Object deleteLinks(kotlin.coroutines.Continuation suspendCallback) {
        // The true flag makes CoroutinesRoom run the DeleteAllCallable inside a transaction; the
        // callable receives only this DAO, not a list.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(this), suspendCallback
        );
    }

    /**
     * Get the index entries without a search query, ordered by backend index.
     *
     * @return paging query over the entries
     */
    @Override
    public VocabularyQuery getDao() {
        // Rows with a NULL search_query form the unfiltered listing; rows stored for a search are
        // left to getCardById, which matches search_query exactly.
        final String _sql =
                "SELECT * FROM vocabulary_index WHERE search_query IS NULL ORDER BY index_from_backend ASC";
        final TreeMap<Integer, androidx.room.RoomSQLiteQuery> map = androidx.room.RoomSQLiteQuery.queryPool;
        // The statement comes from Room's shared pool with zero arguments, since the SQL has no
        // placeholders, and is handed to the paging source.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);

        // The paging source watches these tables, so a change to vocabulary or vocabulary_content
        // also invalidates pages; fillVocabularies reads both of them when items are built.
        return new VocabularyQuery(this, statement, this.database, "vocabulary_content", "vocabulary", "vocabulary_index");
    }

    /**
     * Get the index entries whose vocabulary formats or translation match the given LIKE pattern.
     *
     * @param query the pattern bound to every condition
     * @return paging query over the matching entries
     */
    @Override
    public VocabularyIndexSearchQuery getSubDao(final String query) {
        // DISTINCT is needed because the join to vocabulary_content yields one row per content
        // row, so a vocabulary with three translations would otherwise appear three times. There
        // is no ORDER BY, so SQLite decides the row order.
        final String _sql =
                "\n"
                        + "            SELECT DISTINCT vocabulary_index.* \n"
                        + "            FROM vocabulary_index \n"
                        + "            INNER JOIN vocabulary ON vocabulary_index.vocabulary_uuid = vocabulary.uuid \n"
                        + "            INNER JOIN vocabulary_content ON vocabulary.uuid = vocabulary_content.parent_uuid \n"
                        + "            WHERE kanji_format LIKE ? \n"
                        + "                OR kana_format LIKE ? \n"
                        + "                OR romaji_format LIKE ? \n"
                        + "                OR LOWER(translation) LIKE ?\n"
                        + "                ";
        final TreeMap<Integer, androidx.room.RoomSQLiteQuery> map = androidx.room.RoomSQLiteQuery.queryPool;
        // There are four placeholders, one per LIKE condition, and all are filled with the same
        // string. The caller supplies any wildcards: for example, "%ne%" matches when any of the
        // three formats, or the lowercased translation, contains ne.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // A null query binds NULL to every slot. Since x LIKE NULL is never true, the search then
        // returns no rows.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 4;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // This source watches the same three tables as getDao, which here also covers both joined
        // tables.
        return new VocabularyIndexSearchQuery(this, _statement, this.database, "vocabulary_content", "vocabulary", "vocabulary_index");
    }

    /**
     * Get the index entries stored for the given search query, ordered by backend index.
     *
     * @param query the stored search query
     * @return paging query over the entries
     */
    @Override
    public VocabularyIndexByQuery getCardById(final String query) {
        final String _sql =
                "SELECT * FROM vocabulary_index WHERE search_query = ? ORDER BY index_from_backend";
        final TreeMap<Integer, androidx.room.RoomSQLiteQuery> map = androidx.room.RoomSQLiteQuery.queryPool;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // query must be non-null, because unlike getSubDao there is no bindNull branch.
        _statement.bindString(1, query);
        return new VocabularyIndexByQuery(this, _statement, this.database, "vocabulary_content", "vocabulary", "vocabulary_index");
    }

    /**
     * Fill the given map with each vocabulary and its content, keyed by vocabulary UUID.
     * Keys are processed in batches of at most 999 query arguments.
     *
     * @param dxPrimativeLongIntHashMap map from vocabulary UUID to its entry, filled in place
     */
    public final void fillVocabularies(final androidx.collection.ArrayMap<String, VocabularyWithContent> dxPrimativeLongIntHashMap) {
        // Keys are the vocabulary UUIDs to load; incoming values are not read. Each UUID found in
        // the vocabulary table gets a new VocabularyWithContent. UUIDs with no row get no item:
        // with up to 999 keys their old value stays, and on the batched path it is overwritten
        // with null.
        final Set<String> __mapKeySet = dxPrimativeLongIntHashMap.keySet();
        // With no keys there is nothing to look up, so no statement is acquired.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // For example, 2,100 keys run as batches of 999, 999 and 102, each through a recursive
        // call that takes the direct path below.
        if (dxPrimativeLongIntHashMap.size() > 999) {
            androidx.collection.ArrayMap<String, VocabularyWithContent> _tmpInnerMap =
                    new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = dxPrimativeLongIntHashMap.size();
            while (_mapIndex < _limit) {
                // Each batch starts with null values, and the recursive call fills the ones it
                // finds.
                _tmpInnerMap.put(dxPrimativeLongIntHashMap.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillVocabularies(_tmpInnerMap);
                    // The batch is a separate map, so without this putAll the outer map would keep
                    // its original values; keys the batch left null are copied back as null too.
                    dxPrimativeLongIntHashMap.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // This runs the last partial batch, the 102 keys in the example. When the size is an
            // exact multiple of 999 it is skipped, because _tmpIndex was just reset to 0.
            if (_tmpIndex > 0) {
                fillVocabularies(_tmpInnerMap);
                dxPrimativeLongIntHashMap.putAll((java.util.Map) _tmpInnerMap);
            }
            return;
        }
        // The positional reads below depend on this column order, from 0 for uuid through 11 for
        // row_id; adding or reordering a column means updating every index.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kanji_format`,`kana_format`,`romaji_format`,`sound_vocabulary_uuid`,`difficulty`,`priority`,`published`,`is_free`,`created`,`updated`,`row_id` FROM `vocabulary` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // There is one placeholder per key, so three keys give IN (?,?,?), and the statement's
        // argument count is set to match.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final TreeMap<Integer, androidx.room.RoomSQLiteQuery> map = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0 +_inputSize);

        int _argIndex = 1;
        // Binding follows key-set iteration order starting at 1; for IN, only the count has to
        // agree. A null key binds NULL, which IN never matches, so that key is left unfilled.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, true, null);
        try {
            // Without a uuid column the method returns with the map untouched, and finally still
            // closes the cursor.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> contentMap =
                    new androidx.collection.ArrayMap<>();
            // The first pass makes one empty list per returned uuid, read from column 0; the
            // getOrDefault check keeps an existing list if a uuid repeats.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(0);
                if (contentMap.getOrDefault(_tmpKey, null) == null) {
                    contentMap.put(_tmpKey, new ArrayList<ContentEntity>());
                }
            }
            // The cursor is rewound to before the first row so the second pass sees every row
            // again; the contents must be loaded before any VocabularyWithContent is built.
            _cursor.moveToPosition(-1);
            // fillContents appends into the lists already stored in contentMap, so these same list
            // objects end up in the built items.
            fillContents(contentMap);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Rows whose uuid the caller did not ask for are skipped.
                if (dxPrimativeLongIntHashMap.containsKey(_tmpKey_1)) {
                    final VocabularyWithContent _item_1;
                    final String _tmpUuid;
                    if (_cursor.isNull(0)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(0);
                    }
                    final String _tmpKanjiFormat;
                    if (_cursor.isNull(1)) {
                        _tmpKanjiFormat = null;
                    } else {
                        _tmpKanjiFormat = _cursor.getString(1);
                    }
                    final String _tmpKanaFormat;
                    if (_cursor.isNull(2)) {
                        _tmpKanaFormat = null;
                    } else {
                        _tmpKanaFormat = _cursor.getString(2);
                    }
                    final String _tmpRomajiFormat;
                    if (_cursor.isNull(3)) {
                        _tmpRomajiFormat = null;
                    } else {
                        _tmpRomajiFormat = _cursor.getString(3);
                    }
                    final String _tmpSoundVocabularyUuid;
                    if (_cursor.isNull(4)) {
                        _tmpSoundVocabularyUuid = null;
                    } else {
                        _tmpSoundVocabularyUuid = _cursor.getString(4);
                    }
                    final Difficulty _tmpDifficulty;
                    final int _tmp;
                    _tmp = _cursor.getInt(5);
                    // difficulty is stored as an integer index and fromIndex maps it back, so the
                    // stored numbers must stay in step with that lookup.
                    _tmpDifficulty = DifficultyLookup.INSTANCE.fromIndex(_tmp);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(6);
                    final boolean _tmpPublished;
                    // published and is_free are stored as integers: any non-zero value reads as
                    // true, and 0 reads as false.
                    _tmpPublished = _cursor.getInt(7) != 0;
                    final boolean _tmpIsFree;
                    _tmpIsFree = _cursor.getInt(8) != 0;
                    final long _tmpCreated;
                    _tmpCreated = _cursor.getLong(9);
                    final long _tmpUpdated;
                    _tmpUpdated = _cursor.getLong(10);
                    final long _tmpRowId;
                    _tmpRowId = _cursor.getLong(11);
                    final Vocabulary _tmpVocabulary;
                    _tmpVocabulary =
                            new Vocabulary(_tmpUuid, _tmpKanjiFormat, _tmpKanaFormat, _tmpRomajiFormat, _tmpSoundVocabularyUuid, _tmpDifficulty, _tmpPriority, _tmpPublished, _tmpIsFree, _tmpCreated, _tmpUpdated, _tmpRowId);
                    ArrayList<ContentEntity> _tmpContentEntityCollection = null;
                    final String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(0);
                    _tmpContentEntityCollection = contentMap.getOrDefault(_tmpKey_2, null);
                    // A vocabulary with no content rows already has the empty list from the first
                    // pass. This fallback covers a key missing from contentMap, so each item
                    // carries a non-null list.
                    if (_tmpContentEntityCollection == null) {
                        _tmpContentEntityCollection = new ArrayList<>();
                    }
                    _item_1 = new VocabularyWithContent(_tmpVocabulary, _tmpContentEntityCollection);
                    // This replaces the placeholder for this UUID in the caller's map.
                    dxPrimativeLongIntHashMap.put(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fill the content of the given map based on the key (UUID) value (object) passed.
     *
     * @param m map from parent UUID to its content list, filled in place
     */
    public final void fillContents(final androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> m) {
        // Keys are parent UUIDs, and each value must be a list: matching rows are appended to it,
        // and a key whose value is null has its rows skipped.
        final Set<String> __mapKeySet = m.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Batches take the outer map's list objects through valueAt. Rows appended in a recursive
        // call therefore land in m's own lists, and unlike fillVocabularies nothing is copied
        // back.
        if (m.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> _tmpInnerMap =
                    new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = m.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(m.keyAt(_mapIndex), m.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillContents(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillContents(_tmpInnerMap);
            }
            return;
        }
        // Column positions 0 to 6 follow this SELECT list and must match the fixed index constants
        // below.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`parent_uuid`,`row_id` FROM `vocabulary_content` WHERE `parent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final TreeMap<Integer, androidx.room.RoomSQLiteQuery> map = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (final String item : __mapKeySet) {
            if (item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
        try {
            // parent_uuid is found by name and used to pick each row's list; if the column is
            // absent, nothing is appended.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "parent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }

            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfLanguage = 1;
            final int _cursorIndexOfTranslation = 2;
            final int _cursorIndexOfCreated = 3;
            final int _cursorIndexOfUpdated = 4;
            final int _cursorIndexOfParentUuid = 5;
            final int _cursorIndexOfRowId = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows are grouped by parent_uuid: a vocabulary with two translations gets two
                // ContentEntity objects appended to its one list, in cursor order.
                ArrayList<ContentEntity> _tmpRelation = m.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final ContentEntity _item_1;
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final Language _tmpLanguage;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                    }
                    // language is stored as a string, possibly NULL, and LanguageConverter decides
                    // what that string becomes.
                    _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmp);
                    final String _tmpTranslation;
                    if (_cursor.isNull(_cursorIndexOfTranslation)) {
                        _tmpTranslation = null;
                    } else {
                        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                    }
                    final long _tmpCreated;
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                    final long _tmpUpdated;
                    _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                    final String _tmpParentUuid;
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null;
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
                    }
                    final long _tmpRowId;
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                    _item_1 =
                            new ContentEntity(_tmpUuid, _tmpLanguage, _tmpTranslation, _tmpCreated, _tmpUpdated, _tmpParentUuid, _tmpRowId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
