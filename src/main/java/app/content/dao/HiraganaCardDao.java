/*
 * Room data access for hiragana cards, run through Room's coroutine bridge. Every read binds its
 * arguments to a pooled RoomSQLiteQuery and hands it to a callable that maps the cursor. Writes
 * run inside a transaction. loadCardContents is the shared helper that fills per-card content
 * lists. HiraganaCardsCallable calls it with the uuids from its first cursor pass, then reads the
 * lists back when it builds each HiraganaCardWithContent. The insert and delete adapters are
 * created once in the constructor and kept for later calls.
 */
package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.HiraganaCardContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HiraganaCardDao implements ContentPageDao<app.data.model.HiraganaCard> {
    public final androidx.room.RoomDatabase database;
    public final HiraganaCardDeleteQuery deleteAdapter;
    public final HiraganaCardInsertAdapter insertAdapter;
    public final app.data.converter.ColorCardConverter colorCardConverter = new app.data.converter.ColorCardConverter();
    public final app.data.converter.LanguageConverter stringConverter = new app.data.converter.LanguageConverter();

    public HiraganaCardDao(ContentDatabase database) {
        this.database = database;
        this.insertAdapter = new HiraganaCardInsertAdapter(database);
        this.deleteAdapter = new HiraganaCardDeleteQuery(database);
    }

    /**
     * Fills the lists that are the map's values, in place, with the hiragana_card_content rows
     * whose parent_card_uuid equals each key. Callers must put a non-null list under every key
     * they want filled, because rows whose parent uuid has no list are skipped. An empty key set
     * returns without querying.
     */
    public final void loadCardContents(androidx.collection.ArrayMap<String, ArrayList<HiraganaCardContent>> arrayMap) {
        java.util.Set keys = (java.util.Set) arrayMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (arrayMap.size() > 999) {
            // Batches hold the same list objects as the full map, so contents loaded for a batch
            // land in the caller's lists.
            androidx.collection.ArrayMap<String, ArrayList<HiraganaCardContent>> batch = new androidx.collection.ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int batchCount = 0;
            while (i < size) {
                batch.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                batchCount++;
                i++;
                // Each full batch of 999 is loaded by a recursive call that takes the direct path
                // below. For 2500 keys the batches are 999, 999 and a final 502 loaded after the
                // loop.
                if (batchCount == 999) {
                    loadCardContents(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    batchCount = 0;
                }
            }
            if (batchCount > 0) {
                loadCardContents(batch);
                return;
            }
            return;
        }
        // Columns are selected in a fixed order, so the row reader below uses positions 0 to 8 in
        // that same order.
        StringBuilder queryBuilder = androidx.room.util.StringUtil.newStringBuilder().append("SELECT `uuid`,`language`,`color_card`,`image_card_uuid`,`tip`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `hiragana_card_content` WHERE `parent_card_uuid` IN (");
        int count = keys.size();
        androidx.room.util.StringUtil.appendPlaceholders(queryBuilder, count);
        queryBuilder.append(")");
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // One placeholder per key. Binding starts at index 1, as SQLite parameters are 1-based.
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire(queryBuilder.toString(), count + 0);
        Iterator iterator = keys.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // A null key binds NULL, which SQL IN never matches, so a list stored under a null key
            // stays empty.
            if (str == null) {
                ws.bindNull(index);
            } else {
                ws.bindString(index, str);
            }
            index++;
        }
        // The cursor is closed in finally. The pooled query acquired above is not released in this
        // method.
        Cursor cursorQuery = androidx.room.util.DBUtil.query(this.database, ws, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(cursorQuery, "parent_card_uuid");
            // Without a parent_card_uuid column no row can be matched to a list, so the method
            // returns and finally still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                ArrayList<HiraganaCardContent> arrayList = arrayMap.getOrDefault(cursorQuery.getString(columnIndex), null);
                if (arrayList != null) {
                    // Positions map as 0 uuid, 1 language through LanguageConverter, 2 color_card
                    // through ColorCardConverter, 3 image_card_uuid, 4 tip, 5 created, 6 updated,
                    // 7 parent_card_uuid and 8 row_id; NULL text columns become null.
                    arrayList.add(new HiraganaCardContent(cursorQuery.isNull(0) ? null : cursorQuery.getString(0), app.data.converter.LanguageConverter.toLanguage(cursorQuery.isNull(1) ? null : cursorQuery.getString(1)), app.data.converter.ColorCardConverter.toColorCard(cursorQuery.isNull(2) ? null : cursorQuery.getString(2)), cursorQuery.isNull(3) ? null : cursorQuery.getString(3), cursorQuery.isNull(4) ? null : cursorQuery.getString(4), cursorQuery.getLong(5), cursorQuery.getLong(6), cursorQuery.isNull(7) ? null : cursorQuery.getString(7), cursorQuery.getLong(8)));
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public final Object insertItems(final ArrayList arrayList, kotlin.coroutines.Continuation listCallback) {
        // RelationInsertTask runs with the transaction flag set, so all rows in the list are
        // written inside one transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new RelationInsertTask(this, arrayList), listCallback);
    }

    @Override
    public final Object findByKey(final String str, kotlin.coroutines.Continuation katakanaToHiraganaQuestionContinuation) {
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // Matches cards by the romaji column, not by uuid; a null argument binds NULL.
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM hiragana_card WHERE romaji = ?", 1);
        if (str == null) {
            ws.bindNull(1);
        } else {
            ws.bindString(1, str);
        }
        // The read runs without a transaction and with a CancellationSignal, so cancelling the
        // coroutine signals the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KanaRowsAltCallable(this, ws), katakanaToHiraganaQuestionContinuation);
    }

    @Override
    public final Object getPage(final int i, kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // ORDER BY random() gives a different selection on each call, and LIMIT caps the page at i
        // rows.
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM hiragana_card ORDER BY random() LIMIT ?", 1);
        ws.bindLong(1, i);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KanaRowsCallable(this, ws), continuation);
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        TreeMap<Integer, androidx.room.RoomSQLiteQuery> queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // Loads every card together with its contents through HiraganaCardsCallable; the
        // transaction flag makes Room wrap the call in a transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new HiraganaCardsCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM hiragana_card", 0)), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // Runs the delete adapter's statement inside its own transaction and returns Unit.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = HiraganaCardDao.this.deleteAdapter.acquire();
                HiraganaCardDao.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    HiraganaCardDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HiraganaCardDao.this.database.endTransaction();
                    // Released after endTransaction in finally, so the adapter's shared statement
                    // is returned even on failure.
                    HiraganaCardDao.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }
}
