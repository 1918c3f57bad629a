/*
 * Runs the query outside any transaction and returns the first column of the first row as an
 * Integer, or null when there are no rows or that value is NULL; the query is released afterwards.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntegerCall implements Callable {
    public final VocabularyDaoImpl2 dao;

    public final androidx.room.RoomSQLiteQuery query;

    public FirstIntegerCall(VocabularyDaoImpl2 vocabularyDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = vocabularyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer num;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    // E.g. a first row holding 42 returns 42, and any later rows are never read.
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
