/*
 * Callable that opens a cursor from a1.b_2.e0 using the DAO's database and the stored statement,
 * then returns the first column of the first row as an Integer.
 */
package app.content.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstIntQuery implements Callable {
    public final FenleTiaDao database;
    public final c4.w_2 statement;

    public FirstIntQuery(FenleTiaDao fenleTiaDao, c4.w_2 query) {
        this.database = fenleTiaDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        c4.r_2 db = this.database.database;
        c4.w_2 query = this.statement;
        Cursor cursor = a1.b_2.e0(db, query, false);
        Integer num = null;
        try {
            // An empty result and an SQL NULL in the first column both leave num at null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                }
            }
            return num;
        } finally {
            // The cursor is closed and query.f() is called in finally, on a normal return and on
            // an exception alike.
            cursor.close();
            query.f();
        }
    }
}
