package app.content.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final VocabularyDao_Impl dao;

    public DeleteAllCallable(VocabularyDao_Impl vocabularyDao) {
        this.dao = vocabularyDao;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.a();
        this.dao.__db.beginTransaction();
        try {
            statement.o();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteAll.c(statement);
        }
    }
}
