/*
 * call() runs c() on the DAO's database, hands the stored relations to the DAO's insertionAdapter
 * through h(), then calls p() and returns hh.w_2.a. k() sits in finally, so it runs even when h()
 * or p() throws, and p() is skipped if h() throws.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertRelationsCall implements Callable {
    public final FenleTiaDaoImpl dao;

    public final List relations;

    public InsertRelationsCall(FenleTiaDaoImpl fenleTiaDaoImpl, ArrayList arrayList) {
        this.dao = fenleTiaDaoImpl;
        this.relations = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDaoImpl fenleTiaDaoImpl = this.dao;
        c4.r_2 database = fenleTiaDaoImpl.database;
        database.c();
        try {
            fenleTiaDaoImpl.insertionAdapter.h(this.relations);
            database.p();
            return hh.w_2.a;
        } finally {
            database.k();
        }
    }
}
