/*
 * Reads and writes vocabulary rows through Room, and assembles each vocabulary with its content
 * rows and each content row with its sample rows. Writes go through adapter objects inside Room
 * transactions. Reads bind arguments to a pooled RoomSQLiteQuery and run a Callable through
 * CoroutinesRoom.execute. Relation loading is layered: findByKey collects vocabulary uuids,
 * fillContentsWithSamples queries vocabulary_content for them and gathers content uuids for
 * fillSamples, which queries vocabulary_sample. Each fill method takes a map from parent uuid to a
 * list and adds child rows into those same lists, so the caller must create the map entries before
 * the call and read the lists after it.
 */
package app.content.dao

import android.database.Cursor
import android.os.CancellationSignal
import app.model.lookup.DifficultyLookup
import app.data.model.Vocabulary
import app.data.model.ContentEntity
import app.data.model.SampleEntity
import app.study.model.VocabularyContentWithSample
import app.study.model.VocabularyWithContent
import app.study.model.VocabularyWithContentAndSample
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import model.types.Language
import java.util.concurrent.Callable

/**
 * Implements WordDao for Vocabulary; the ContentDatabase passed in is kept as a plain RoomDatabase
 * and shared by every query, transaction and adapter below.
 */
class VocabularyDaoImpl2(database: ContentDatabase): WordDao<Vocabulary> {

    @JvmField val database: androidx.room.RoomDatabase = database

    @JvmField val converters = app.data.converter.LanguageConverter()
    /**
     * Used by findByKey to turn the stored difficulty integer into a Difficulty through fromIndex.
     */
    @JvmField val lookup = DifficultyLookup

    /**
     * The three adapters are created once with the DAO and reused by every write call; only the
     * insertion adapter also receives this DAO.
     */
    val insertionAdapter = VocabularyInsertionAdapter(this,database)
    val deleteAdapter = VocabularyDeleteAdapter(database)
    val deleteAllAdapter = VocabularyDeleteAllAdapter(database)

    /**
     * Runs with Room's transaction flag set to true, so the insert of the whole list commits
     * together or, if insert throws, is rolled back.
     */
    override suspend fun insertAll(items: ArrayList<Vocabulary>) {
        androidx.room.CoroutinesRoom.execute(database, true, Callable {
            insertionAdapter.insert(items)
        })
    }

    /**
     * Hands the whole list to deleteAdapter.handleMultiple within one Room transaction, so a
     * failure part way through commits none of the list's changes.
     */
    override suspend fun updateAll(items: List<Vocabulary>) {
        androidx.room.CoroutinesRoom.execute(database, true, Callable {
            deleteAdapter.handleMultiple(items)
        })
    }

    override suspend fun deleteAll() {
        androidx.room.CoroutinesRoom.execute(database, true, Callable {
            // The statement is taken from deleteAllAdapter and returned through release in the
            // finally block, so the adapter gets it back even when executeUpdateDelete throws.
            val _stmt = deleteAllAdapter.acquire()
            try {
                _stmt.executeUpdateDelete()
            } finally {
                deleteAllAdapter.release(_stmt)
            }
        })
    }

    /**
     * Loads the vocabulary with the given uuid together with its contents and each content's
     * samples, or null when no row matches. The vocabulary query and every relation query run
     * inside one explicit transaction, so the vocabulary, content and sample reads all see the
     * same state of the database.
     */
    override suspend fun findByKey(working: String): VocabularyWithContentAndSample? {
        val _sql = "SELECT * FROM vocabulary WHERE uuid = ?"
        // Acquires a pooled query with one argument slot; it is released in the finally inside the
        // callable, after the cursor is closed.
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        if (working == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, working)
        }
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        val call = Callable<VocabularyWithContentAndSample?> {
            // The transaction is opened inside the callable, so setTransactionSuccessful runs only
            // after the result is fully built. If anything throws first, endTransaction in the
            // outer finally ends the transaction without marking it successful.
            database.beginTransaction()
            try {
                val _cursor = androidx.room.util.query(database, _statement, true, null)
                try {
                    // Column indexes are looked up by name, so the order produced by SELECT * does
                    // not matter; a missing column throws IllegalArgumentException instead of
                    // yielding -1.
                    val _cursorIndexOfUuid = androidx.room.util.getColumnIndexOrThrow(_cursor, "uuid")
                    val _cursorIndexOfKanjiFormat = androidx.room.util.getColumnIndexOrThrow(_cursor, "kanji_format")
                    val _cursorIndexOfKanaFormat = androidx.room.util.getColumnIndexOrThrow(_cursor, "kana_format")
                    val _cursorIndexOfRomajiFormat = androidx.room.util.getColumnIndexOrThrow(_cursor, "romaji_format")
                    val _cursorIndexOfSoundVocabularyUuid =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "sound_vocabulary_uuid")
                    val _cursorIndexOfDifficulty = androidx.room.util.getColumnIndexOrThrow(_cursor, "difficulty")
                    val _cursorIndexOfPriority = androidx.room.util.getColumnIndexOrThrow(_cursor, "priority")
                    val _cursorIndexOfPublished = androidx.room.util.getColumnIndexOrThrow(_cursor, "published")
                    val _cursorIndexOfIsFree = androidx.room.util.getColumnIndexOrThrow(_cursor, "is_free")
                    val _cursorIndexOfCreated = androidx.room.util.getColumnIndexOrThrow(_cursor, "created")
                    val _cursorIndexOfUpdated = androidx.room.util.getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfRowId = androidx.room.util.getColumnIndexOrThrow(_cursor, "row_id")
                    // Keyed by vocabulary uuid. Each list is created empty here and filled in
                    // place by fillContentsWithSamples, which works on these same list objects.
                    val _collectionContents = androidx.collection.ArrayMap<String, ArrayList<VocabularyContentWithSample>>()
                    // Collect the vocabulary uuids first, then load their contents in one pass
                    while (_cursor.moveToNext()) {
                        val _item: String
                        _item = _cursor.getString(_cursorIndexOfUuid)
                        // A repeated uuid keeps the list made for its first row, so duplicate rows
                        // share one content list.
                        if (_collectionContents.get(_item) == null) {
                            _collectionContents.put(_item, ArrayList<VocabularyContentWithSample>())
                        }
                    }
                    // Rewinds to before the first row, because the loop above left the cursor past
                    // the end and the row is read again below.
                    _cursor.moveToPosition(-1)
                    // Must run before the vocabulary is built: it adds each matching content,
                    // already joined with its samples, into the lists stored in
                    // _collectionContents.
                    fillContentsWithSamples(_collectionContents)
                    val _result: VocabularyWithContentAndSample?
                    if (_cursor.moveToFirst()) {
                        val _tmpVocabulary: Vocabulary
                        val _tmpUuid: String?
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                        }
                        val _tmpKanjiFormat: String?
                        if (_cursor.isNull(_cursorIndexOfKanjiFormat)) {
                            _tmpKanjiFormat = null
                        } else {
                            _tmpKanjiFormat = _cursor.getString(_cursorIndexOfKanjiFormat)
                        }
                        val _tmpKanaFormat: String?
                        if (_cursor.isNull(_cursorIndexOfKanaFormat)) {
                            _tmpKanaFormat = null
                        } else {
                            _tmpKanaFormat = _cursor.getString(_cursorIndexOfKanaFormat)
                        }
                        val _tmpRomajiFormat: String?
                        if (_cursor.isNull(_cursorIndexOfRomajiFormat)) {
                            _tmpRomajiFormat = null
                        } else {
                            _tmpRomajiFormat = _cursor.getString(_cursorIndexOfRomajiFormat)
                        }
                        val _tmpSoundVocabularyUuid: String?
                        if (_cursor.isNull(_cursorIndexOfSoundVocabularyUuid)) {
                            _tmpSoundVocabularyUuid = null
                        } else {
                            _tmpSoundVocabularyUuid = _cursor.getString(_cursorIndexOfSoundVocabularyUuid)
                        }
                        val _tmpDifficulty: Difficulty
                        val difficultyDecoded = _cursor.getInt(_cursorIndexOfDifficulty)
                        // The stored integer goes through lookup.fromIndex, while getByDifficulty
                        // binds Difficulty.toValue() when it queries the same column.
                        _tmpDifficulty = lookup.fromIndex(difficultyDecoded)
                        val _tmpPriority: Int
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
                        val _tmpPublished: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished)
                        // Any non-zero value counts as true: 1 or 2 give true and 0 gives false.
                        // The same rule applies to is_free below.
                        _tmpPublished = _tmp_1 != 0
                        val _tmpIsFree: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree)
                        _tmpIsFree = _tmp_2 != 0
                        val _tmpCreated: Long
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpRowId: Long
                        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId)
                        // The !! assertions make a NULL uuid, kanji_format, kana_format or
                        // romaji_format throw NullPointerException here; sound_vocabulary_uuid
                        // alone may stay null.
                        _tmpVocabulary = Vocabulary(_tmpUuid!!,_tmpKanjiFormat!!,_tmpKanaFormat!!,_tmpRomajiFormat!!,_tmpSoundVocabularyUuid,_tmpDifficulty,_tmpPriority,_tmpPublished,_tmpIsFree,_tmpCreated,_tmpUpdated,_tmpRowId)
                        val _tmpContentsCollection: ArrayList<VocabularyContentWithSample>?
                        val _key: String
                        _key = _cursor.getString(_cursorIndexOfUuid)
                        // Looks the list up by the same uuid that keyed the map in the first pass.
                        // The elvis fallback gives a new empty list if no entry is found, so
                        // contents is never null.
                        _tmpContentsCollection = _collectionContents.get(_key)
                        val _tmpContents: ArrayList<VocabularyContentWithSample>
                        _tmpContents = _tmpContentsCollection ?: ArrayList<VocabularyContentWithSample>()
                        _result = VocabularyWithContentAndSample(_tmpVocabulary,_tmpContents)
                    } else {
                        _result = null
                    }
                    // Reached only when building the result did not throw; the outer finally ends
                    // the transaction in both cases.
                    database.setTransactionSuccessful()
                    return@Callable _result
                } finally {
                    // The cursor and the pooled statement are both released here, inside the
                    // callable, whether or not reading succeeded.
                    _cursor.close()
                    _statement.release()
                }
            } finally {
                database.endTransaction()
            }
        }
        // The cast restores the callable's nullable type; a null result means no vocabulary has
        // this uuid.
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, call) as VocabularyWithContentAndSample?
    }

    /**
     * Returns up to limit randomly ordered vocabularies of one difficulty whose kanji_format
     * differs from kana_format. level is bound as a plain integer and compared directly with the
     * stored difficulty column. In SQLite, a NULL on either side makes != yield NULL, so such rows
     * are excluded, and a negative LIMIT means no limit.
     */
    override suspend fun getPage(limit: Int,level: Int): List<VocabularyWithContent> {
        val _sql = """
            SELECT * 
            FROM vocabulary 
            WHERE kanji_format != kana_format AND difficulty = ? 
            ORDER BY random() LIMIT ?
            """
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        // Arguments bind by position: slot 1 is the difficulty in the WHERE clause and slot 2 is
        // the LIMIT. For example, getPage(20, 3) returns at most 20 rows with difficulty 3, in a
        // fresh random order on each call.
        _statement.bindLong(_argIndex, level.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, limit.toLong())
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        // VocabularyQueryTask receives this DAO and the bound statement; its result is cast to
        // List<VocabularyWithContent> below.
        val call = VocabularyQueryTask(this,_statement)
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, call) as List<VocabularyWithContent>
    }

    /**
     * Returns every vocabulary of the given difficulty, with no ORDER BY; the Difficulty is bound
     * as the integer from its toValue().
     */
    override suspend fun getByDifficulty(working: Difficulty): List<VocabularyWithContent> {
        val _sql = "SELECT * FROM vocabulary WHERE difficulty = ?"
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        val difficultyEncoded = working.toValue()
        _statement.bindLong(_argIndex, difficultyEncoded.toLong())
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        val call = VocabularyQueryTask(this,_statement)
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, call) as List<VocabularyWithContent>
    }

    /**
     * Mirrors getPage with the opposite filter: only rows whose kanji_format equals kana_format,
     * again randomly ordered and capped by limit. Rows with a NULL in either column are excluded
     * here too, because = with NULL is never true.
     */
    override suspend fun getRandomPage(limit: Int,level: Int): List<VocabularyWithContent> {
        val _sql = """
            SELECT * 
            FROM vocabulary 
            WHERE kanji_format = kana_format AND difficulty = ?
            ORDER BY random() LIMIT ?"""
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        _statement.bindLong(_argIndex, level.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, limit.toLong())
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        // Uses KanjiWordsCallable rather than VocabularyQueryTask to turn the bound statement into
        // the result list.
        val call = KanjiWordsCallable(this,_statement)
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, call) as List<VocabularyWithContent>
    }

    /**
     * Counts vocabulary rows with the given uuid, so the result is 0 when none exists; the query
     * filters on uuid only.
     */
    override suspend fun findByKeyAndLanguage(working: String): Int {
        val _sql = "SELECT COUNT(*) FROM vocabulary WHERE uuid = ?"
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        if (working == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, working)
        }
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        val call = FirstIntegerCall(this,_statement)
        // Runs with the transaction flag set to false; the callable's result is cast to Int, the
        // value of the single COUNT row.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, call) as Int
    }

    /**
     * Returns the bare Vocabulary row for a uuid, without contents, through VocabularyLookupCall
     * and with the transaction flag false; the cast allows null when there is no match.
     */
    override suspend fun findByUuid(working: String): Vocabulary? {
        val _sql = "SELECT * FROM vocabulary WHERE uuid = ?"
        val _statement: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        if (working == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, working)
        }
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        val call = VocabularyLookupCall(this,_statement)
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, call) as Vocabulary?
    }

    /**
     * Adds to each list in map the vocabulary_content rows whose parent_uuid equals that list's
     * key. The lists are changed in place and nothing is returned; keys with no content rows keep
     * their lists unchanged.
     */
    fun fillContents(
        map: androidx.collection.ArrayMap<String, ArrayList<ContentEntity>>,
    ) {
        val __mapKeySet: Set<String> = map.keys
        // With no keys there is nothing to look up, so no query is run.
        if (__mapKeySet.isEmpty()) return
        // Process large key sets in batches of 999
        if (map.size > 999) {
            var __tmpMap: androidx.collection.ArrayMap<String, ArrayList<ContentEntity>> = androidx.collection.ArrayMap(999)
            var __tmpIndex: Int = 0
            var __mapIndex: Int = 0
            var __limit: Int = map.size
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex))
                __mapIndex++
                __tmpIndex++
                if (__tmpIndex == 999) {
                    fillContents(__tmpMap)
                    __tmpMap = androidx.collection.ArrayMap(999)
                    __tmpIndex = 0
                }
            }
            // Handles the last partial batch. When the size is an exact multiple of 999 the
            // counter is 0 here, so no empty call is made; 1998 keys give exactly two calls.
            if (__tmpIndex > 0) {
                fillContents(__tmpMap)
            }
            return
        }
        // The column list is fixed, which is why the cursor indexes below are hard-coded as 0 to 6
        // in this order; changing the SELECT means changing those indexes too.
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`parent_uuid`,`row_id` FROM `vocabulary_content` WHERE `parent_uuid` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Appends one ? per key, comma separated, so the argument count equals the number of keys;
        // with 3 keys the clause ends IN (?,?,?).
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Keys are bound in the key set's iteration order starting at index 1, matching the
        // placeholders one to one.
        for (_item: String in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(database, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = androidx.room.util.getColumnIndex(_cursor, "parent_uuid")
            // Without a parent_uuid column, rows cannot be matched to keys, so the lists are left
            // as they are; the finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfUuid: Int = 0
            val _cursorIndexOfLanguage: Int = 1
            val _cursorIndexOfTranslation: Int = 2
            val _cursorIndexOfCreated: Int = 3
            val _cursorIndexOfUpdated: Int = 4
            val _cursorIndexOfParentUuid: Int = 5
            val _cursorIndexOfRowId: Int = 6
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                // A row whose parent_uuid is not a key in this map is skipped.
                val _tmpRelation: ArrayList<ContentEntity>? = map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: ContentEntity
                    val _tmpUuid: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpLanguage: Language
                    val _tmpLanguage_1: String?
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage_1 = null
                    } else {
                        _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage)
                    }
                    // The language text, which may be null, goes to LanguageConverter.toLanguage,
                    // and the result is stored as a non-null Language.
                    _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmpLanguage_1)
                    val _tmpTranslation: String?
                    if (_cursor.isNull(_cursorIndexOfTranslation)) {
                        _tmpTranslation = null
                    } else {
                        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated)
                    val _tmpUpdated: Long
                    _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                    val _tmpParentUuid: String?
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid)
                    }
                    val _tmpRowId: Long
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId)
                    // A NULL in uuid, translation or parent_uuid throws NullPointerException
                    // through !!; created, updated and row_id are taken as read.
                    _item_1 = ContentEntity(_tmpUuid!!,_tmpLanguage,_tmpTranslation!!,_tmpCreated,_tmpUpdated,_tmpParentUuid!!,_tmpRowId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Like fillContents, but wraps each content row with its samples as
     * VocabularyContentWithSample. It reads the content cursor twice. The first pass gathers
     * content uuids, then fillSamples loads their samples with one query per batch, and the second
     * pass builds the items.
     */
    fun fillContentsWithSamples(map: androidx.collection.ArrayMap<String, ArrayList<VocabularyContentWithSample>>) {
        val __mapKeySet: Set<String> = map.keys
        if (__mapKeySet.isEmpty()) return
        // Process large key sets in batches of 999
        if (map.size > 999) {
            var __tmpMap: androidx.collection.ArrayMap<String, ArrayList<VocabularyContentWithSample>> = androidx.collection.ArrayMap(999)
            var __tmpIndex: Int = 0
            var __mapIndex: Int = 0
            var __limit: Int = map.size
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex))
                __mapIndex++
                __tmpIndex++
                if (__tmpIndex == 999) {
                    fillContentsWithSamples(__tmpMap)
                    __tmpMap = androidx.collection.ArrayMap(999)
                    __tmpIndex = 0
                }
            }
            if (__tmpIndex > 0) {
                fillContentsWithSamples(__tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`parent_uuid`,`row_id` FROM `vocabulary_content` WHERE `parent_uuid` IN (")
        val _inputSize: Int = __mapKeySet.size
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: String in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Passes true where fillContents passes false; this cursor is walked twice, once to
        // collect sample keys and once to build the items.
        val _cursor: Cursor = androidx.room.util.query(database, _stmt, true, null)
        try {
            val _itemKeyIndex: Int = androidx.room.util.getColumnIndex(_cursor, "parent_uuid")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfUuid: Int = 0
            val _cursorIndexOfLanguage: Int = 1
            val _cursorIndexOfTranslation: Int = 2
            val _cursorIndexOfCreated: Int = 3
            val _cursorIndexOfUpdated: Int = 4
            val _cursorIndexOfParentUuid: Int = 5
            val _cursorIndexOfRowId: Int = 6
            // Keyed by content uuid. Every content row in the cursor gets an empty list here,
            // whether or not its parent_uuid is a key of map.
            val _sampleMap: androidx.collection.ArrayMap<String, ArrayList<SampleEntity>> = androidx.collection.ArrayMap()
            while (_cursor.moveToNext()) {
                val _item_1: String
                _item_1 = _cursor.getString(_cursorIndexOfUuid)
                if (_sampleMap.get(_item_1) == null) {
                    _sampleMap.put(_item_1, java.util.ArrayList<SampleEntity>())
                }
            }
            // Rewinds so the second loop sees every row again after the key-gathering pass.
            _cursor.moveToPosition(-1)
            // Must run before the second pass: it fills the lists in _sampleMap that the items
            // built below use as their samples.
            fillSamples(_sampleMap)
            while (_cursor.moveToNext()) {
                val _tmpKey_1: String
                _tmpKey_1 = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<VocabularyContentWithSample>? = map.get(_tmpKey_1)
                if (_tmpRelation != null) {
                    val _item_2: VocabularyContentWithSample
                    val _tmpContent: ContentEntity
                    val _tmpUuid: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpLanguage: Language
                    val _tmpLanguage_1: String?
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage_1 = null
                    } else {
                        _tmpLanguage_1 = _cursor.getString(_cursorIndexOfLanguage)
                    }
                    _tmpLanguage = app.data.converter.LanguageConverter.toLanguage(_tmpLanguage_1)
                    val _tmpTranslation: String?
                    if (_cursor.isNull(_cursorIndexOfTranslation)) {
                        _tmpTranslation = null
                    } else {
                        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated)
                    val _tmpUpdated: Long
                    _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                    val _tmpParentUuid: String?
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid)
                    }
                    val _tmpRowId: Long
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId)
                    _tmpContent = ContentEntity(_tmpUuid!!,_tmpLanguage,_tmpTranslation!!,_tmpCreated,_tmpUpdated,_tmpParentUuid!!,_tmpRowId)
                    val _tmpSamplesCollection: ArrayList<SampleEntity>?
                    val _key_1: String
                    // Samples are found by the same content uuid that keyed _sampleMap in the
                    // first pass; a missing entry falls back to a new empty list.
                    _key_1 = _cursor.getString(_cursorIndexOfUuid)
                    _tmpSamplesCollection = _sampleMap.get(_key_1)
                    val _tmpSamples: ArrayList<SampleEntity>
                    _tmpSamples = _tmpSamplesCollection ?: java.util.ArrayList<SampleEntity>()
                    _item_2 = VocabularyContentWithSample(_tmpContent,_tmpSamples)
                    // Each content row is added to its parent's list in cursor order; two rows
                    // with the same parent both go into that one list.
                    _tmpRelation.add(_item_2)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Adds to each list in map the vocabulary_sample rows whose parent_uuid equals that list's
     * key, changing the lists in place. It returns early on an empty map and uses the same 999-key
     * batching as the other fill methods.
     */
    fun fillSamples(map: androidx.collection.ArrayMap<String, ArrayList<SampleEntity>>) {
        val __mapKeySet: Set<String> = map.keys
        if (__mapKeySet.isEmpty()) return
        // Process large key sets in batches of 999
        if (map.size > 999) {
            var __tmpMap: androidx.collection.ArrayMap<String, ArrayList<SampleEntity>> = androidx.collection.ArrayMap(999)
            var __tmpIndex: Int = 0
            var __mapIndex: Int = 0
            var __limit: Int = map.size
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex))
                __mapIndex++
                __tmpIndex++
                if (__tmpIndex == 999) {
                    fillSamples(__tmpMap)
                    __tmpMap = androidx.collection.ArrayMap(999)
                    __tmpIndex = 0
                }
            }
            if (__tmpIndex > 0) {
                fillSamples(__tmpMap)
            }
            return
        }
        // Nine fixed columns, read below by hard-coded indexes 0 to 8 in this same order.
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder().append("SELECT `uuid`,`japanese_sample`,`romaji_sample`,`translated_sample`,`sound_sample_uuid`,`created`,`updated`,`parent_uuid`,`row_id` FROM `vocabulary_sample` WHERE `parent_uuid` IN (")
        val _inputSize: Int = __mapKeySet.size
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: String in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        val _cursor: Cursor = androidx.room.util.query(database, _stmt, false, null)
        try {
            // A result without parent_uuid leaves every list untouched.
            val _itemKeyIndex: Int = androidx.room.util.getColumnIndex(_cursor, "parent_uuid")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfUuid: Int = 0
            val _cursorIndexOfJapaneseSample: Int = 1
            val _cursorIndexOfRomajiSample: Int = 2
            val _cursorIndexOfTranslatedSample: Int = 3
            val _cursorIndexOfSoundSampleUuid: Int = 4
            val _cursorIndexOfCreated: Int = 5
            val _cursorIndexOfUpdated: Int = 6
            val _cursorIndexOfParentUuid: Int = 7
            val _cursorIndexOfRowId: Int = 8
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<SampleEntity>? = map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: SampleEntity
                    val _tmpUuid: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpJapaneseSample: String?
                    if (_cursor.isNull(_cursorIndexOfJapaneseSample)) {
                        _tmpJapaneseSample = null
                    } else {
                        _tmpJapaneseSample = _cursor.getString(_cursorIndexOfJapaneseSample)
                    }
                    val _tmpRomajiSample: String?
                    if (_cursor.isNull(_cursorIndexOfRomajiSample)) {
                        _tmpRomajiSample = null
                    } else {
                        _tmpRomajiSample = _cursor.getString(_cursorIndexOfRomajiSample)
                    }
                    val _tmpTranslatedSample: String?
                    if (_cursor.isNull(_cursorIndexOfTranslatedSample)) {
                        _tmpTranslatedSample = null
                    } else {
                        _tmpTranslatedSample = _cursor.getString(_cursorIndexOfTranslatedSample)
                    }
                    val _tmpSoundSampleUuid: String?
                    if (_cursor.isNull(_cursorIndexOfSoundSampleUuid)) {
                        _tmpSoundSampleUuid = null
                    } else {
                        _tmpSoundSampleUuid = _cursor.getString(_cursorIndexOfSoundSampleUuid)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _cursor.getLong(_cursorIndexOfCreated)
                    val _tmpUpdated: Long
                    _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                    val _tmpParentUuid: String?
                    if (_cursor.isNull(_cursorIndexOfParentUuid)) {
                        _tmpParentUuid = null
                    } else {
                        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid)
                    }
                    val _tmpRowId: Long
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId)
                    // uuid, japanese_sample, romaji_sample, translated_sample and parent_uuid must
                    // be non-NULL or !! throws; sound_sample_uuid alone may be null.
                    _item_1 = SampleEntity(_tmpUuid!!,_tmpJapaneseSample!!,_tmpRomajiSample!!,_tmpTranslatedSample!!,_tmpSoundSampleUuid,_tmpCreated,_tmpUpdated,_tmpParentUuid!!,_tmpRowId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
