/*
 * Callable that runs the stored Room query against the owning DAO's database and maps every result
 * row to a KatakanaCard. The list is returned in cursor order. The cursor and the query are
 * released on every path.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.KatakanaCard;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadAllRowsTask implements Callable {
    public final KatakanaCardDao owner;
    public final androidx.room.RoomSQLiteQuery statement;

    public LoadAllRowsTask(KatakanaCardDao katakanaCardDao, androidx.room.RoomSQLiteQuery query) {
        this.owner = katakanaCardDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Passing false means the cursor is read directly instead of being copied into memory
        // first. The null argument means no cancellation signal is attached.
        Cursor cursor = androidx.room.util.DBUtil.query(this.owner.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so their order in the SELECT does not matter. A query
            // that omits any of these ten columns throws IllegalArgumentException before a single
            // row is read.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int katakanaIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "katakana");
            int romajiIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "romaji");
            int writeHelperUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "write_helper_uuid");
            int soundSampleUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sound_sample_uuid");
            int publishedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published");
            int isFreeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFree");
            int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int rowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
            // The list is sized from the row count up front, so it does not grow while rows are
            // added.
            ArrayList cards = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The five text columns turn SQL NULL into a Java null explicitly. The
                // KatakanaCard fields for uuid, katakana, romaji and the two helper uuids can
                // therefore be null.
                String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                String katakana = cursor.isNull(katakanaIndex) ? null : cursor.getString(katakanaIndex);
                String romaji = cursor.isNull(romajiIndex) ? null : cursor.getString(romajiIndex);
                String writeHelperUuid = cursor.isNull(writeHelperUuidIndex) ? null : cursor.getString(writeHelperUuidIndex);
                String soundSampleUuid = cursor.isNull(soundSampleUuidIndex) ? null : cursor.getString(soundSampleUuidIndex);
                // Booleans are stored as integers. Any nonzero value counts as true, so 1 gives
                // true and 0 gives false.
                boolean published = cursor.getInt(publishedIndex) != 0;
                boolean isFree = cursor.getInt(isFreeIndex) != 0;
                // created, updated and row_id are read as longs with no null check, unlike the
                // text columns.
                long created = cursor.getLong(createdIndex);
                long updated = cursor.getLong(updatedIndex);
                long rowId = cursor.getLong(rowIdIndex);
                cards.add(new KatakanaCard(uuid, katakana, romaji, writeHelperUuid, soundSampleUuid, published, isFree, created, updated, rowId));
            }
            return cards;
        } finally {
            // The statement is released after the cursor closes, even when reading a row throws.
            cursor.close();
            this.statement.release();
        }
    }
}
