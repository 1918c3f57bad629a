/*
 * Callable that reads one difficulty row by row_id through the dao's database, acquiring and
 * releasing its own query on each call.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.model.DifficultyEntity;

/**
 * Reads the difficulty row with the given row_id, or null when there is none.
 */
public final class LoadDifficultyCallable implements Callable<DifficultyEntity> {
    public final FenleTiaDaoImpl2 dao;
    public final int rowId;

    public LoadDifficultyCallable(FenleTiaDaoImpl2 dao, int rowId) {
        this.dao = dao;
        this.rowId = rowId;
    }

    @Override
    public DifficultyEntity call() {
        // The columns are listed in a fixed order so the positional reads below match: 0 row_id, 1
        // unique_code, 2 created, 3 updated.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `row_id`,`unique_code`,`created`,`updated` FROM `difficulty` WHERE `row_id` = ?", 1);
        query.bindLong(1, this.rowId);
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DifficultyEntity(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3));
        } finally {
            // Runs after the early null return too, so the cursor and query are freed in both
            // cases.
            cursor.close();
            query.release();
        }
    }
}
