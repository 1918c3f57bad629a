/*
 * Reads and writes katakana cards for coroutine callers and loads the content rows belonging to
 * each card. Each public operation builds a query or task and hands it to CoroutinesRoom.execute,
 * which suspends the caller until the work finishes; the writes and count run with the transaction
 * flag set, findByKey and getPage without it. Mapping of card rows is left to the Callable each
 * query is passed to, while loadContentsByParent fills caller-supplied lists in place, keyed by
 * parent card uuid.
 */
package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Set;
import app.data.converter.LanguageConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard;

import androidx.room.CoroutinesRoom;
import app.data.converter.ColorCardConverter;
import app.data.model.KatakanaCardContent;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.types.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class KatakanaCardDao implements KanjiDao {
    public final LanguageConverter lock = new LanguageConverter();
    public final ColorCardConverter converters = new ColorCardConverter();
    public final RoomDatabase database;
    public final KatakanaCardInsertAdapter insertAdapter;
    public final KatakanaCardDeleteAllQuery deleteAllStatement;

    public KatakanaCardDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        insertAdapter = new KatakanaCardInsertAdapter(contentDatabase);
        deleteAllStatement = new KatakanaCardDeleteAllQuery(contentDatabase);
    }

    /**
     * Selects every katakana_card row rather than a COUNT; what comes back depends on how
     * KanaWordsCallable maps the cursor. The query has no arguments, hence 0 bound parameters.
     */
    @Override
    public final Object count(kotlin.coroutines.Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery roomSQLiteQueryA = RoomSQLiteQuery.acquire("SELECT * FROM katakana_card", 0);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new KanaWordsCallable(this, roomSQLiteQueryA), continuation);
    }

    /**
     * Returns exactly what count returns, running the same select-all query.
     */
    @Override
    public final Object getAllLists(kotlin.coroutines.Continuation continuation) {
        return count(continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                KatakanaCardDao katakanaCardDao = KatakanaCardDao.this;
                SharedSQLiteStatement sharedSQLiteStatement = katakanaCardDao.deleteAllStatement;
                // The shared statement is acquired before the transaction begins and released in
                // finally after it ends, so it goes back for reuse by the next call even when the
                // delete throws.
                SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
                RoomDatabase roomDatabase = katakanaCardDao.database;
                roomDatabase.beginTransaction();
                try {
                    // Removes every row of katakana_card; on an empty table nothing changes and
                    // the transaction still commits.
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    /**
     * Matches on the romaji column. A null key binds NULL, and romaji = NULL is never true in SQL,
     * so it finds no rows rather than rows with a null romaji.
     */
    @Override
    public final Object findByKey(String str, kotlin.coroutines.Continuation hiraganaToKatakanaQuestionContinuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSQLiteQueryA = RoomSQLiteQuery.acquire("SELECT * FROM katakana_card WHERE romaji = ?", 1);
        if (str == null) {
            roomSQLiteQueryA.bindNull(1);
        } else {
            roomSQLiteQueryA.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new LoadAllRowsTask(this, roomSQLiteQueryA), hiraganaToKatakanaQuestionContinuation);
    }

    /**
     * Returns up to i5 rows in a fresh random order on each call; SQLite returns no rows for a
     * limit of 0 and treats a negative limit as no limit.
     */
    @Override
    public final Object getPage(int i5, kotlin.coroutines.Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSQLiteQueryA = RoomSQLiteQuery.acquire("SELECT * FROM katakana_card ORDER BY random() LIMIT ?", 1);
        roomSQLiteQueryA.bindLong(1, i5);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KanaListCallable(this, roomSQLiteQueryA), continuation);
    }

    /**
     * Suspends until KatakanaCardInsertTask has written the whole list through insertAdapter in
     * one transaction.
     */
    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation katakanaSyncContinuation) {
        RoomDatabase roomDatabase = this.database;
        KatakanaCardInsertTask katakanaCardInsertTask = new KatakanaCardInsertTask(this, arrayList);
        return CoroutinesRoom.execute(roomDatabase, true, katakanaCardInsertTask, katakanaSyncContinuation);
    }

    /**
     * Appends to each list in the map the katakana_card_content rows whose parent_card_uuid equals
     * that list's key; rows whose key is not in the map are ignored, an empty map returns at once,
     * and the work runs on the calling thread.
     */
    public final void loadContentsByParent(ArrayMap<String, ArrayList<KatakanaCardContent>> arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large maps are loaded in chunks of 999 keys per query
        if (arrayMap.size() > 999) {
            // Each chunk map holds the caller's own list objects, so rows added while loading a
            // chunk land in the caller's lists. For example, 2100 keys give chunks of 999 and 999
            // in the loop and 102 after it; each recursive call has at most 999 keys and takes the
            // query path below.
            ArrayMap<String, ArrayList<KatakanaCardContent>> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i5 = 0;
            int i10 = 0;
            while (i10 < size) {
                arrayMap2.put(arrayMap.keyAt(i10), arrayMap.valueAt(i10));
                i10++;
                i5++;
                if (i5 == 999) {
                    loadContentsByParent(arrayMap2);
                    arrayMap2 = new ArrayMap<>(999);
                    i5 = 0;
                }
            }
            // Flushes the final partial chunk; when the size is an exact multiple of 999 the
            // counter is 0 here and nothing is left.
            if (i5 > 0) {
                loadContentsByParent(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder sbStartBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`color_card`,`image_card_uuid`,`tip`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `katakana_card_content` WHERE `parent_card_uuid` IN (");
        int size2 = keySet.size();
        // Writes one ? per key, separated by commas, e.g. three keys give IN (?,?,?), matching the
        // argument count acquired on the next lines.
        androidx.room.util.StringUtil.appendPlaceholders(sbStartBuilder, size2);
        sbStartBuilder.append(")");
        String string = sbStartBuilder.toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSQLiteQueryA = RoomSQLiteQuery.acquire(string, size2 + 0);
        Iterator it = keySet.iterator();
        // Arguments are 1-based and bound in key-set order; a null key binds NULL, which IN never
        // matches.
        int i11 = 1;
        while (true) {
            Iterator arrayIterator = it;
            if (!arrayIterator.hasNext()) {
                break;
            }
            String str = (String) arrayIterator.next();
            if (str == null) {
                roomSQLiteQueryA.bindNull(i11);
            } else {
                roomSQLiteQueryA.bindString(i11, str);
            }
            i11++;
        }
        Cursor cursorE0 = DBUtil.query(this.database, roomSQLiteQueryA, false);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndex(cursorE0, "parent_card_uuid");
            // Without the parent column no row can be placed, so the method returns; the finally
            // block still closes the cursor.
            if (iColumnIndexOf == -1) {
                return;
            }
            while (cursorE0.moveToNext()) {
                String string2 = cursorE0.getString(iColumnIndexOf);
                ArrayList<KatakanaCardContent> arrayList = arrayMap.getOrDefault(string2, null);
                if (arrayList != null) {
                    // Columns are read by position, which follows the select list: 0 uuid, 1
                    // language, 2 color card, 3 image card uuid, 4 tip, 5 created, 6 updated, 7
                    // parent card uuid, 8 row id.
                    String string3 = cursorE0.isNull(0) ? null : cursorE0.getString(0);
                    String string4 = cursorE0.isNull(1) ? null : cursorE0.getString(1);
                    this.lock.getClass();
                    Language language = LanguageConverter.toLanguage(string4);
                    String string5 = cursorE0.isNull(2) ? null : cursorE0.getString(2);
                    this.converters.getClass();
                    ColorCard colorCard = ColorCardConverter.toColorCard(string5);
                    String string6 = cursorE0.isNull(3) ? null : cursorE0.getString(3);
                    String string7 = cursorE0.isNull(4) ? null : cursorE0.getString(4);
                    long j5 = cursorE0.getLong(5);
                    long j10 = cursorE0.getLong(6);
                    arrayList.add(new KatakanaCardContent(string3, language, colorCard, string6, string7, j5, j10, cursorE0.isNull(7) ? null : cursorE0.getString(7), cursorE0.getLong(8)));
                }
            }
        } finally {
            cursorE0.close();
        }
    }
}
