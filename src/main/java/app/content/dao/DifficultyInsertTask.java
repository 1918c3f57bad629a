package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DifficultyInsertTask implements Callable {
    public final DifficultyDao database;
    public final List items;

    public DifficultyInsertTask(DifficultyDao difficultyDao, ArrayList items) {
        this.database = difficultyDao;
        this.items = items;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DifficultyDao dao = this.database;
        // p() is reached only when h() finishes without throwing. k() always runs in finally.
        androidx.room.RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.insertAdapter.h(this.items);
            db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.k();
        }
    }
}
