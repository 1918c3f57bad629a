package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VocabularyInsertTask implements Callable {
    public final FenleTiaDao database;
    public final List items;

    public VocabularyInsertTask(FenleTiaDao fenleTiaDao, ArrayList items) {
        this.database = fenleTiaDao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FenleTiaDao dao = this.database;
        // p() runs only if h() returns normally, while k() in finally runs on every path,
        // including when h() throws.
        c4.r_2 db = dao.database;
        db.c();
        try {
            dao.fenleTiaInsertAdapter.h(this.items);
            db.p();
            return hh.w_2.a;
        } finally {
            db.k();
        }
    }
}
