/*
 * Runs, as a Room Callable, the query for hiragana cards and builds a HiraganaCardWithContent for
 * each row. The first cursor pass creates an empty content list for each card uuid.
 * HiraganaCardDao.loadCardContents then fills those lists from hiragana_card_content. After a
 * rewind, the second pass maps each row to a HiraganaCard and attaches its list. The cursor and
 * the pooled query are freed in finally blocks. The transaction is ended in the outer finally,
 * after both have been freed.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.HiraganaCard;
import app.data.model.HiraganaCardContent;
import app.study.model.HiraganaCardWithContent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads all hiragana cards with their contents. Both the card query and the content query run
 * between beginTransaction() and setTransactionSuccessful().
 */
public final class HiraganaCardsCallable implements Callable {
    public final HiraganaCardDao dao;
    /**
     * Pooled query with arguments already bound; call releases it, so each instance runs once.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public HiraganaCardsCallable(HiraganaCardDao hiraganaCardDao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = hiraganaCardDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            Cursor cursorQuery = androidx.room.util.DBUtil.query(database, this.statement, true, null);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "uuid");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "hiragana");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "romaji");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "write_helper_uuid");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "sound_sample_uuid");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "published");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "isFree");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "created");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "updated");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "row_id");
                androidx.collection.ArrayMap<String, ArrayList<HiraganaCardContent>> arrayMap = new androidx.collection.ArrayMap<>();
                // A list is created only when the uuid is absent or mapped to null, so duplicate
                // card rows share one list instead of replacing it.
                while (cursorQuery.moveToNext()) {
                    String cardUuid = cursorQuery.getString(columnIndexOrThrow);
                    if (arrayMap.getOrDefault(cardUuid, null) == null) {
                        arrayMap.put(cardUuid, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row, so the mapping loop sees every row again.
                cursorQuery.moveToPosition(-1);
                // Must run between the two passes, because the mapping loop reads the lists this
                // call fills in place.
                this.dao.loadCardContents(arrayMap);
                ArrayList<HiraganaCardWithContent> arrayList = new ArrayList<>(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    String uuid = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                    String hiragana = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                    String romaji = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                    String writeHelperUuid = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                    String soundSampleUuid = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                    // Boolean columns are stored as integers; any non-zero value reads as true.
                    boolean published = cursorQuery.getInt(columnIndexOrThrow6) != 0;
                    boolean isFree = cursorQuery.getInt(columnIndexOrThrow7) != 0;
                    long created = cursorQuery.getLong(columnIndexOrThrow8);
                    long updated = cursorQuery.getLong(columnIndexOrThrow9);
                    long rowId = cursorQuery.getLong(columnIndexOrThrow10);
                    HiraganaCard hiraganaCard = new HiraganaCard(uuid,hiragana,romaji,writeHelperUuid,soundSampleUuid,published,isFree,created,updated,rowId);
                    // Looked up by the same uuid key as the first pass; a missing entry falls back
                    // to a fresh empty list, so the content is never null.
                    ArrayList<HiraganaCardContent> orDefault = arrayMap.getOrDefault(cursorQuery.getString(columnIndexOrThrow), null);
                    if (orDefault == null) {
                        orDefault = new ArrayList<>();
                    }
                    arrayList.add(new HiraganaCardWithContent(hiraganaCard, orDefault));
                }
                // Marked successful only after every row is mapped, so an exception in mapping
                // ends the transaction without success.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursorQuery.close();
                // Returns the query to the pool; it must not be used after this.
                this.statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
