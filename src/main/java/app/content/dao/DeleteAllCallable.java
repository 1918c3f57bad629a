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
        j4.f_2 statement = this.dao.__preparedStmtOfDeleteAll.a();
        this.dao.__db.c();
        try {
            statement.o();
            this.dao.__db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.k();
            this.dao.__preparedStmtOfDeleteAll.c(statement);
        }
    }
}
