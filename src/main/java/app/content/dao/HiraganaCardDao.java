package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.HiraganaCardContent;
import app.training.kana.KatakanaToHiraganaQuestionContinuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HiraganaCardDao implements ContentPageDao {
    public final c4.r_2 database;
    public final HiraganaCardDeleteQuery deleteAdapter;
    public final HiraganaCardInsertAdapter insertAdapter;
    public final zb.b_2 colorCardConverter = new zb.b_2();
    public final androidx.compose.ui.platform.w_2 stringConverter = new androidx.compose.ui.platform.w_2();

    public HiraganaCardDao(ContentDatabase database) {
        this.database = database;
        this.insertAdapter = new HiraganaCardInsertAdapter(database);
        this.deleteAdapter = new HiraganaCardDeleteQuery(database);
    }

    public final void loadCardContents(o.b_2<String, ArrayList<HiraganaCardContent>> arrayMap) {
        o.g_2.c_2 keys = (o.g_2.c_2) arrayMap.keySet();
        // An empty key set returns before any query, so no "IN ()" statement is built.
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large key sets are loaded in batches
        if (arrayMap.g > 999) {
            // Batches are handled by recursion. Each batch holds at most 999 keys, so it takes the
            // unbatched path below. For example, with g at 2500 the batches are 999, 999 and 502.
            o.b_2<String, ArrayList<HiraganaCardContent>> batch = new o.b_2<>(999);
            int size = arrayMap.g;
            int i = 0;
            int batchCount = 0;
            while (i < size) {
                batch.put(arrayMap.h(i), arrayMap.m(i));
                batchCount++;
                i++;
                if (batchCount == 999) {
                    loadCardContents(batch);
                    batch = new o.b_2<>(999);
                    batchCount = 0;
                }
            }
            // Flushes the last partial batch. When g is an exact multiple of 999, nothing is left
            // to flush.
            if (batchCount > 0) {
                loadCardContents(batch);
                return;
            }
            return;
        }
        StringBuilder queryBuilder = SqlQueryBuilder.startBuilder("SELECT `uuid`,`language`,`color_card`,`image_card_uuid`,`tip`,`created`,`updated`,`parent_card_uuid`,`row_id` FROM `hiragana_card_content` WHERE `parent_card_uuid` IN (");
        int count = SqlQueryBuilder.appendKeyPlaceholders(keys, queryBuilder, ")");
        TreeMap<Integer, c4.w_2> queryPool = c4.w_2.C;
        c4.w_2 ws = c4.w_2.a_2.a(count + 0, queryBuilder.toString());
        // Values are bound in key-set iteration order, the same set the placeholders were counted
        // from.
        Iterator iterator = keys.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            if (str == null) {
                ws.R(index);
            } else {
                ws.l(index, str);
            }
            index++;
        }
        Cursor cursorQuery = a1.b_2.e0(this.database, ws, false);
        try {
            int columnIndex = ea.a_2.g0(cursorQuery, "parent_card_uuid");
            // Without this column no row can be matched to a card. The finally block still closes
            // the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                // Rows whose parent uuid is not a key are skipped.
                ArrayList<HiraganaCardContent> arrayList = arrayMap.getOrDefault(cursorQuery.getString(columnIndex), null);
                if (arrayList != null) {
                    // Fixed positions 0 to 8 follow the column order of the SELECT above, so
                    // reordering that list means changing these.
                    arrayList.add(new HiraganaCardContent(cursorQuery.isNull(0) ? null : cursorQuery.getString(0), androidx.compose.ui.platform.w_2.N(cursorQuery.isNull(1) ? null : cursorQuery.getString(1)), zb.b_2.v(cursorQuery.isNull(2) ? null : cursorQuery.getString(2)), cursorQuery.isNull(3) ? null : cursorQuery.getString(3), cursorQuery.isNull(4) ? null : cursorQuery.getString(4), cursorQuery.getLong(5), cursorQuery.getLong(6), cursorQuery.isNull(7) ? null : cursorQuery.getString(7), cursorQuery.getLong(8)));
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public final Object insertItems(final ArrayList arrayList, ListCallback listCallback) {
        return a2.d_2.t(this.database, new Insertion(this, arrayList), listCallback);
    }

    @Override
    public final Object findByKey(final String str, KatakanaToHiraganaQuestionContinuation katakanaToHiraganaQuestionContinuation) {
        TreeMap<Integer, c4.w_2> queryPool = c4.w_2.C;
        c4.w_2 ws = c4.w_2.a_2.a(1, "SELECT * FROM hiragana_card WHERE romaji = ?");
        if (str == null) {
            ws.R(1);
        } else {
            ws.l(1, str);
        }
        return a2.d_2.u(this.database, false, new CancellationSignal(), new KanaRowsAltCallable(this, ws), katakanaToHiraganaQuestionContinuation);
    }

    @Override
    public final Object getPage(final int i, mh.c_2 continuation) {
        TreeMap<Integer, c4.w_2> queryPool = c4.w_2.C;
        // Rows come back in random order, so repeated calls with the same i can return different
        // cards.
        c4.w_2 ws = c4.w_2.a_2.a(1, "SELECT * FROM hiragana_card ORDER BY random() LIMIT ?");
        // i is passed first and the parameter position second, as in the adapters' r calls.
        ws.r(i, 1);
        return a2.d_2.u(this.database, false, new CancellationSignal(), new KanaRowsCallable(this, ws), continuation);
    }

    @Override
    public final Object getAll(mh.c_2 continuation) {
        TreeMap<Integer, c4.w_2> queryPool = c4.w_2.C;
        return a2.d_2.u(this.database, true, new CancellationSignal(), new HiraganaCardsCallable(this, c4.w_2.a_2.a(0, "SELECT * FROM hiragana_card")), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return a2.d_2.t(this.database, new Callable() {
            @Override
            public final Object call() {
                j4.f_2 statement = HiraganaCardDao.this.deleteAdapter.a();
                HiraganaCardDao.this.database.c();
                try {
                    statement.o();
                    HiraganaCardDao.this.database.p();
                    return Unit.INSTANCE;
                } finally {
                    HiraganaCardDao.this.database.k();
                    HiraganaCardDao.this.deleteAdapter.c(statement);
                }
            }
        }, continuation);
    }
}
