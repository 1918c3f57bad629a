/*
 * Reads kanji-card data from Room's content database and builds cards with their nested children.
 * The public DAO methods pass callables to CoroutinesRoom so they run as suspending calls. The
 * fill methods do the relation loading: each takes a map keyed by ids, queries one table with an
 * IN list of those keys, and writes or appends the matching rows into the map's values.
 * fillCardRelations and fillCardsWithContents first call the child loaders so the child lists are
 * complete before the card objects are built. Every fill method splits inputs larger than 999 keys
 * into batches and recurses on each batch.
 */
package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import app.data.converter.LanguageConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.converter.ColorCardConverter;
import app.model.lookup.DifficultyLookup;
import app.study.model.FenleTiaWithChildren;
import app.study.model.FenleTiaWithContent;
import app.study.model.KanjiPronunciationWithContent;
import app.data.model.DifficultyEntity;
import app.data.model.FenleTia;
import app.data.model.FenleTiaContent;
import app.data.model.KanjiPronunciation;
import app.data.model.KanjiPronunciationContent;
import model.types.Language;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard;
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class FenleTiaDaoImpl2 implements ContentDao {
    /**
     * The converters are kept as instance fields, but each conversion below is made through a
     * static method on the converter's class.
     */
    public final LanguageConverter languageConverter = new LanguageConverter();
    public final ColorCardConverter colorCardConverter = new ColorCardConverter();
    public final DifficultyLookup difficultyConverter = DifficultyLookup.INSTANCE;
    public final RoomDatabase database;
    public final KanjiDifficultyRelationInsertAdapter difficultyDao;
    public final DeleteDifficultyRelationStatement relationDao;

    /**
     * The adapter and statement objects are built from the same ContentDatabase that the queries
     * below read.
     */
    public FenleTiaDaoImpl2(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        this.difficultyDao = new KanjiDifficultyRelationInsertAdapter(contentDatabase);
        new KanjiDifficultyRelationUpdateAdapter(contentDatabase);
        this.relationDao = new DeleteDifficultyRelationStatement(contentDatabase);
    }

    /**
     * Runs a DifficultyInsertTask built from this DAO and the list through CoroutinesRoom.execute
     * with inTransaction set to true. The work happens inside one Room transaction, and the result
     * resumes the continuation.
     */
    @Override
    public final Object getContentByIds(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DifficultyInsertTask(this, arrayList), continuation);
    }

    /**
     * Uses the same pattern as getContentByIds, with a LoadDifficultyCallable built from the id.
     */
    @Override
    public Object loadDifficultyById(int i, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new LoadDifficultyCallable(this, i), continuation);
    }

    /**
     * Uses the same pattern, with a DeleteRelationByIndexCall built from the difficulty value.
     */
    @Override
    public Object deleteByDifficulty(int difficulty, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteRelationByIndexCall(this, difficulty), continuation);
    }

    /**
     * Selects relation rows whose difficulty points to a difficulty row with the given
     * unique_code. The WHERE on d.unique_code drops relations that have no match, because a
     * missing join row gives NULL there, so the LEFT JOIN behaves like an inner join. Rows are
     * ordered by index_from_backend. The query is not run here: it goes into a
     * KanjiRelationCursorMapper together with the database and four table names.
     */
    @Override
    public KanjiRelationCursorMapper getContentPage(int i) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n            SELECT kanji_difficulty_relation.* \n            FROM kanji_difficulty_relation \n            LEFT OUTER JOIN difficulty d ON difficulty = d.row_id \n            WHERE d.unique_code = ? \n            ORDER BY index_from_backend\n            ", 1);
        // The single placeholder takes the int, widened to a long.
        roomSQLiteQuery.bindLong(1, i);
        return new KanjiRelationCursorMapper(this, roomSQLiteQuery, this.database, new String[]{"kanji_card_content", "kanji_card", "difficulty", "kanji_difficulty_relation"});
    }

    /**
     * Acquires the same select as getContentPage but runs it at once through
     * CoroutinesRoom.execute with a fresh CancellationSignal, so cancelling the coroutine can also
     * cancel the query. FenleTiaRelationsQuery is the callable that receives the acquired query.
     */
    @Override
    public Object deleteContent(int i, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n            SELECT kanji_difficulty_relation.* \n            FROM kanji_difficulty_relation \n            LEFT OUTER JOIN difficulty d ON difficulty = d.row_id \n            WHERE d.unique_code = ? \n            ORDER BY index_from_backend\n            ", 1);
        roomSQLiteQuery.bindLong(1, i);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, true, cancellationSignal, new FenleTiaRelationsQuery(this, roomSQLiteQuery), continuation);
    }

    /**
     * Fills a LongSparseArray keyed by difficulty row_id. Each key that has a row in the
     * difficulty table gets a DifficultyEntity built from row_id, unique_code, created and
     * updated. The entity is read from the fixed column positions 0 to 3 of the SELECT list.
     */
    public final void fillDifficulties(LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        int i = 0;
        // An empty input returns before any SQL is built, so an empty IN () list is never
        // produced.
        if (size == 0) {
            return;
        }
        // Keys are copied, with null values, into a sub-array of at most 999 entries. That
        // sub-array is filled recursively, and every value it holds is copied back by key. The
        // limit of 999 keeps each IN list within SQLite's long-standing default cap on bound
        // parameters. Example: 2500 keys run as batches of 999, 999 and a final 502 handled after
        // the loop.
        if (longSparseArray.size() > 999) {
            LongSparseArray longSparseArray3 = new LongSparseArray(999);
            int size2 = longSparseArray.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < size2) {
                longSparseArray3.put(longSparseArray.keyAt(i2), null);
                i3++;
                i2++;
                if (i3 == 999) {
                    fillDifficulties(longSparseArray3);
                    int size3 = longSparseArray3.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        longSparseArray.put(longSparseArray3.keyAt(i4), (DifficultyEntity) longSparseArray3.valueAt(i4));
                    }
                    longSparseArray3 = new LongSparseArray(999);
                    i3 = 0;
                }
            }
            // This handles the last partial batch. When the key count is an exact multiple of 999,
            // i3 is 0 here and no further query runs.
            if (i3 > 0) {
                fillDifficulties(longSparseArray3);
                int size4 = longSparseArray3.size();
                while (i < size4) {
                    longSparseArray.put(longSparseArray3.keyAt(i), (DifficultyEntity) longSparseArray3.valueAt(i));
                    i++;
                }
                return;
            }
            return;
        }
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `row_id`,`unique_code`,`created`,`updated` FROM `difficulty` WHERE `row_id` IN (");
        int size5 = longSparseArray.size();
        // appendPlaceholders writes size5 comma-separated question marks, for example "?,?,?" for
        // three keys. The query is acquired with the same argument count.
        androidx.room.util.StringUtil.appendPlaceholders(builder, size5);
        builder.append(")");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), size5 + 0);
        int i5 = 1;
        // Keys are bound in array order to parameters numbered from 1.
        for (int i6 = 0; i6 < longSparseArray.size(); i6++) {
            roomSQLiteQuery.bindLong(i5, longSparseArray.keyAt(i6));
            i5++;
        }
        // false asks Room not to copy the cursor, since the result is read in a single forward
        // pass.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "row_id");
            // Without a row_id column no row can be matched, so the array is left unchanged.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                // Only keys that were requested are written.
                if (longSparseArray.containsKey(j)) {
                    longSparseArray.put(j, new DifficultyEntity(query.getLong(0), query.getInt(1), query.getLong(2), query.getLong(3)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Maps each card uuid to a FenleTiaWithChildren holding the card, its content rows and its
     * pronunciations. Uuids with no card row keep their current value.
     */
    public final void fillCardRelations(ArrayMap arrayMap) {
        // The key set supplies both the placeholder count and the values bound below.
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batches here carry null values, so each sub-map's results are copied back with putAll.
        // Any key whose card was not found in its batch is put back as null. Example: 1500 uuids
        // run as 999, then 501.
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int i = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                arrayMap2.put(arrayMap.keyAt(i2), null);
                i3++;
                i2++;
                if (i3 == 999) {
                    fillCardRelations(arrayMap2);
                    arrayMap.putAll((java.util.Map) arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                fillCardRelations(arrayMap2);
                arrayMap.putAll((java.util.Map) arrayMap2);
            }
            return;
        }
        // The second pass reads these columns by position, 0 for uuid through 11 for row_id, so
        // this order must match the FenleTia constructor arguments below.
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kanji`,`color_card`,`image_card_uuid`,`write_helper_uuid`,`difficulty`,`priority`,`published`,`isFree`,`created`,`updated`,`row_id` FROM `kanji_card` WHERE `uuid` IN (");
        int size = keySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int i4 = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            // A null key binds NULL, which never equals anything under IN, so that key gets no
            // row.
            if (str == null) {
                roomSQLiteQuery.bindNull(i4);
            } else {
                roomSQLiteQuery.bindString(i4, str);
            }
            i4++;
        }
        // true lets Room copy the result into memory when needed, because this cursor is walked
        // twice.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, true, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "uuid");
            if (columnIndex == -1) {
                return;
            }
            // Two maps from card uuid to an empty list: one for content rows and one for
            // pronunciations. The first pass only collects the keys, so each child table is
            // queried once per batch instead of once per card.
            ArrayMap arrayMap3 = new ArrayMap();
            ArrayMap arrayMap4 = new ArrayMap();
            while (query.moveToNext()) {
                String string = query.getString(0);
                ArrayList arrayList = (ArrayList) arrayMap3.getOrDefault(string, null);
                if (arrayList == null) {
                    arrayMap3.put(string, new ArrayList());
                }
                String string2 = query.getString(0);
                ArrayList arrayList2 = (ArrayList) arrayMap4.getOrDefault(string2, null);
                if (arrayList2 == null) {
                    arrayMap4.put(string2, new ArrayList());
                }
            }
            // Rewinds the cursor to before the first row. The child lists must be filled before
            // they are placed into FenleTiaWithChildren.
            query.moveToPosition(-1);
            // Both child loaders append their rows to the lists already stored in these maps.
            fillCardContentRows(arrayMap3);
            fillCardPronunciations(arrayMap4);
            while (query.moveToNext()) {
                String string3 = query.getString(columnIndex);
                // Only uuids present as keys are replaced.
                if (arrayMap.containsKey(string3)) {
                    String string4 = query.isNull(0) ? null : query.getString(0);
                    String string5 = query.isNull(1) ? null : query.getString(1);
                    String string6 = query.isNull(2) ? null : query.getString(2);
                    this.colorCardConverter.getClass();
                    ColorCard colorCard = ColorCardConverter.toColorCard(string6);
                    String string7 = query.isNull(3) ? null : query.getString(3);
                    String string8 = query.isNull(4) ? null : query.getString(4);
                    int i5 = query.getInt(5);
                    this.difficultyConverter.getClass();
                    Difficulty fromIndex = DifficultyLookup.fromIndex(i5);
                    int i6 = query.getInt(6);
                    int i7 = query.getInt(7);
                    // published and isFree are stored as integers, and any non-zero value means
                    // true.
                    boolean z = i7 != 0;
                    int i8 = query.getInt(8);
                    boolean z2 = i8 != 0;
                    FenleTia fenleTia = new FenleTia(string4, string5, colorCard, string7, string8, fromIndex, i6, z, z2, query.getLong(9), query.getLong(10), query.getLong(11));
                    // A missed lookup falls back to a new empty list, so the wrapper never
                    // receives null for its children.
                    ArrayList arrayList3 = (ArrayList) arrayMap3.getOrDefault(query.getString(0), null);
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList();
                    }
                    ArrayList arrayList4 = (ArrayList) arrayMap4.getOrDefault(query.getString(0), null);
                    if (arrayList4 == null) {
                        arrayList4 = new ArrayList();
                    }
                    // The value under the requested uuid is replaced by the assembled card.
                    arrayMap.put(string3, new FenleTiaWithChildren(fenleTia, arrayList3, arrayList4));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * This works like fillCardRelations but loads only content rows, producing
     * FenleTiaWithContent values.
     */
    public final void fillCardsWithContents(ArrayMap arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Uses the same batching as fillCardRelations: sub-maps hold null values, and their
        // results are copied back with putAll after each recursive call.
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int i = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                arrayMap2.put(arrayMap.keyAt(i2), null);
                i3++;
                i2++;
                if (i3 == 999) {
                    fillCardsWithContents(arrayMap2);
                    arrayMap.putAll((java.util.Map) arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                fillCardsWithContents(arrayMap2);
                arrayMap.putAll((java.util.Map) arrayMap2);
            }
            return;
        }
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kanji`,`color_card`,`image_card_uuid`,`write_helper_uuid`,`difficulty`,`priority`,`published`,`isFree`,`created`,`updated`,`row_id` FROM `kanji_card` WHERE `uuid` IN (");
        int size = keySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int i4 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            if (str == null) {
                roomSQLiteQuery.bindNull(i4);
            } else {
                roomSQLiteQuery.bindString(i4, str);
            }
            i4++;
        }
        // Copying is allowed, because this cursor is also read twice.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, true, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "uuid");
            if (columnIndex == -1) {
                return;
            }
            // Only content rows are preloaded here; no pronunciation query runs on this path.
            ArrayMap arrayMap3 = new ArrayMap();
            while (query.moveToNext()) {
                String string = query.getString(0);
                ArrayList arrayList = (ArrayList) arrayMap3.getOrDefault(string, null);
                if (arrayList == null) {
                    arrayMap3.put(string, new ArrayList());
                }
            }
            // Rewinds so the second pass sees the rows again after fillCardContentRows has
            // appended to the lists.
            query.moveToPosition(-1);
            fillCardContentRows(arrayMap3);
            while (query.moveToNext()) {
                String string2 = query.getString(columnIndex);
                if (arrayMap.containsKey(string2)) {
                    String string3 = query.isNull(0) ? null : query.getString(0);
                    String string4 = query.isNull(1) ? null : query.getString(1);
                    String string5 = query.isNull(2) ? null : query.getString(2);
                    this.colorCardConverter.getClass();
                    ColorCard colorCard = ColorCardConverter.toColorCard(string5);
                    String string6 = query.isNull(3) ? null : query.getString(3);
                    String string7 = query.isNull(4) ? null : query.getString(4);
                    int i5 = query.getInt(5);
                    this.difficultyConverter.getClass();
                    Difficulty fromIndex = DifficultyLookup.fromIndex(i5);
                    int i6 = query.getInt(6);
                    // Non-zero integer flags become true.
                    boolean z = query.getInt(7) != 0;
                    boolean z2 = query.getInt(8) != 0;
                    FenleTia fenleTia = new FenleTia(string3, string4, colorCard, string6, string7, fromIndex, i6, z, z2, query.getLong(9), query.getLong(10), query.getLong(11));
                    ArrayList arrayList2 = (ArrayList) arrayMap3.getOrDefault(query.getString(0), null);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    // The requested key's value becomes the card with its content list, which is
                    // empty when no content row matched.
                    arrayMap.put(string2, new FenleTiaWithContent(fenleTia, arrayList2));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends kanji_card_content rows to the list mapped from each row's parent_card_uuid. The
     * lists must already exist in the map; keys mapped to null receive nothing. Rows for one
     * parent are added in cursor order, after whatever the list already held.
     */
    public final void fillCardContentRows(ArrayMap arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Here the sub-map holds the same list objects as the input. Rows appended during the
        // recursive call therefore land in the caller's lists, and nothing has to be copied back.
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int i = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                arrayMap2.put(arrayMap.keyAt(i2), arrayMap.valueAt(i2));
                i3++;
                i2++;
                if (i3 == 999) {
                    fillCardContentRows(arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                fillCardContentRows(arrayMap2);
            }
            return;
        }
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`explanation`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `kanji_card_content` WHERE `parent_card_uuid` IN (");
        int size = keySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int i4 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str2 = (String) it.next();
            if (str2 == null) {
                roomSQLiteQuery.bindNull(i4);
            } else {
                roomSQLiteQuery.bindString(i4, str2);
            }
            i4++;
        }
        // A single forward pass, so no copy is requested.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "parent_card_uuid");
            // Without the parent column no row can be assigned to a list.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String str = null;
                // The lookup uses the parent column, not the row's own uuid in column 0.
                ArrayList arrayList = (ArrayList) arrayMap.getOrDefault(query.getString(columnIndex), null);
                if (arrayList != null) {
                    String string = query.isNull(0) ? null : query.getString(0);
                    String string2 = query.isNull(1) ? null : query.getString(1);
                    this.languageConverter.getClass();
                    // The language text in column 1 goes through the static converter before the
                    // content row is built.
                    Language language = LanguageConverter.toLanguage(string2);
                    String string3 = query.isNull(2) ? null : query.getString(2);
                    String string4 = query.isNull(3) ? null : query.getString(3);
                    long j = query.getLong(4);
                    long j2 = query.getLong(5);
                    if (!query.isNull(6)) {
                        str = query.getString(6);
                    }
                    arrayList.add(new FenleTiaContent(string, language, string3, string4, j, j2, str, query.getLong(7)));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends KanjiPronunciationWithContent entries under each card uuid. Each entry is built from
     * a kanji_pronunciation row whose parent_card_uuid is that key, and it carries that
     * pronunciation's content rows.
     */
    public final void fillCardPronunciations(ArrayMap arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // As in fillCardContentRows, the sub-maps share the caller's lists, so results need no
        // copy back.
        if (arrayMap.size() > 999) {
            ArrayMap arrayMap2 = new ArrayMap(999);
            int i = arrayMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                arrayMap2.put(arrayMap.keyAt(i2), arrayMap.valueAt(i2));
                i3++;
                i2++;
                if (i3 == 999) {
                    fillCardPronunciations(arrayMap2);
                    arrayMap2 = new ArrayMap(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                fillCardPronunciations(arrayMap2);
            }
            return;
        }
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`kana`,`romaji`,`sound_sample_uuid`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `kanji_pronunciation` WHERE `parent_card_uuid` IN (");
        int size = keySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator it = keySet.iterator();
        int i4 = 1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            if (str == null) {
                roomSQLiteQuery.bindNull(i4);
            } else {
                roomSQLiteQuery.bindString(i4, str);
            }
            i4++;
        }
        // Copying is allowed because the cursor is walked twice.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, true, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "parent_card_uuid");
            if (columnIndex == -1) {
                return;
            }
            // This map is keyed by each pronunciation's own uuid in column 0, because content rows
            // refer to pronunciation_uuid.
            ArrayMap arrayMap3 = new ArrayMap();
            while (query.moveToNext()) {
                String string = query.getString(0);
                ArrayList arrayList = (ArrayList) arrayMap3.getOrDefault(string, null);
                if (arrayList == null) {
                    arrayMap3.put(string, new ArrayList());
                }
            }
            // Rewinds the cursor. fillPronunciationContents must fill these lists before the
            // wrappers are built.
            query.moveToPosition(-1);
            fillPronunciationContents(arrayMap3);
            while (query.moveToNext()) {
                // Rows are grouped by parent card, and pronunciations for cards that were not
                // requested are skipped.
                ArrayList arrayList2 = (ArrayList) arrayMap.getOrDefault(query.getString(columnIndex), null);
                if (arrayList2 != null) {
                    String string2 = query.isNull(0) ? null : query.getString(0);
                    String string3 = query.isNull(1) ? null : query.getString(1);
                    String string4 = query.isNull(2) ? null : query.getString(2);
                    String string5 = query.isNull(3) ? null : query.getString(3);
                    KanjiPronunciation kanjiPronunciation = new KanjiPronunciation(string2, string3, string4, string5, query.getLong(4), query.getLong(5), query.isNull(6) ? null : query.getString(6), query.getLong(7));
                    ArrayList arrayList3 = (ArrayList) arrayMap3.getOrDefault(query.getString(0), null);
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList();
                    }
                    // Falls back to an empty content list when the lookup misses, so each wrapper
                    // holds a non-null list.
                    arrayList2.add(new KanjiPronunciationWithContent(kanjiPronunciation, arrayList3));
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Appends kanji_pronunciation_content rows to the list mapped from each row's
     * pronunciation_uuid, converting column 1 to a Language. Batching works as in
     * fillCardContentRows, with shared lists, so nothing is copied back.
     */
    public final void fillPronunciationContents(ArrayMap cardMap) {
        Set keySet = cardMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (cardMap.size() > 999) {
            ArrayMap recursiveCardMap = new ArrayMap(999);
            int i = cardMap.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                recursiveCardMap.put(cardMap.keyAt(i2), (ArrayList) cardMap.valueAt(i2));
                i3++;
                i2++;
                if (i3 == 999) {
                    fillPronunciationContents(recursiveCardMap);
                    recursiveCardMap = new ArrayMap(999);
                    i3 = 0;
                }
            }
            if (i3 > 0) {
                fillPronunciationContents(recursiveCardMap);
            }
            return;
        }
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`translation`,`created`,`updated`,`pronunciation_uuid`,`row_id` FROM `kanji_pronunciation_content` WHERE `pronunciation_uuid` IN (");
        int size = keySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the number of placeholders written above.
        int i4 = size + 0;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(builder.toString(), i4);
        Iterator it = keySet.iterator();
        int i5 = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                roomSQLiteQuery.bindNull(i5);
            } else {
                roomSQLiteQuery.bindString(i5, str);
            }
            i5++;
        }
        // A single forward pass, so no copy is requested.
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "pronunciation_uuid");
            if (columnIndex == -1) {
                // Without the pronunciation_uuid column the lists are left untouched.
                return;
            }
            while (query.moveToNext()) {
                ArrayList arrayList = (ArrayList) cardMap.getOrDefault(query.getString(columnIndex), null);
                if (arrayList != null) {
                    String string = query.isNull(0) ? null : query.getString(0);
                    String string2 = query.isNull(1) ? null : query.getString(1);
                    this.languageConverter.getClass();
                    Language language = LanguageConverter.toLanguage(string2);
                    String string3 = query.isNull(2) ? null : query.getString(2);
                    long j = query.getLong(3);
                    long j2 = query.getLong(4);
                    // Columns 3 and 4 are the created and updated times, and column 5 is the
                    // owning pronunciation's uuid, which may be null.
                    arrayList.add(new KanjiPronunciationContent(string, language, string3, j, j2, query.isNull(5) ? null : query.getString(5), query.getLong(6)));
                }
            }
        } finally {
            query.close();
        }
    }
}
