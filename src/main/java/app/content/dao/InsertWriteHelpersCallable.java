/*
 * Hands the stored item list to dao.updateAdapter.f between calls on dao.database: c() is called
 * first, p() only after f returns, and k() in finally on every exit. The result is hh.w_2.a.
 */
package app.content.dao;

import c4.r_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWriteHelpersCallable implements Callable {
    public final List items;

    public final ContentDaoImpl dao;

    public InsertWriteHelpersCallable(final ContentDaoImpl dao, final List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        final r_2 __db = this.dao.database;
        __db.c();
        try {
            this.dao.updateAdapter.f(this.items);
            __db.p();
            return hh.w_2.a;
        } finally {
            __db.k();
        }
    }
}
