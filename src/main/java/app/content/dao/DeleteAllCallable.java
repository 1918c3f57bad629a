/*
 * Runs the statement held by the vocabulary DAO's indexInsertionAdapter as an update or delete
 * inside one database transaction, and returns Unit so a Room coroutine call can wrap it.
 */
package app.content.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final VocabularyDaoImpl dao;

    public DeleteAllCallable(VocabularyDaoImpl vocabularyDao) {
        this.dao = vocabularyDao;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.indexInsertionAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Released after endTransaction and inside finally, so the adapter's pooled statement
            // goes back even when executeUpdateDelete throws.
            this.dao.indexInsertionAdapter.release(statement);
        }
    }
}
