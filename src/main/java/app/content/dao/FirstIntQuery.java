package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as an Integer.
 */
public final class FirstIntQuery implements Callable {
    public final FenleTiaDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public FirstIntQuery(FenleTiaDaoImpl fenleTiaDao, androidx.room.RoomSQLiteQuery query) {
        this.database = fenleTiaDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.room.RoomDatabase db = this.database.database;
        androidx.room.RoomSQLiteQuery query = this.statement;
        Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
        // Stays null when there are no rows or when that column is NULL.
        Integer num = null;
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
            }
            return num;
        } finally {
            // Runs even if reading throws, so the cursor is always closed.
            cursor.close();
            query.release();
        }
    }
}
