/*
 * Inserts a list of vocabulary cards through the DAO's insertion adapter inside one transaction.
 * It returns Unit so it can serve as a suspending DAO call.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final VocabularyDaoImpl dao;
    public final List cards;

    public InsertAllCallable(VocabularyDaoImpl vocabularyDaoImpl, ArrayList arrayList) {
        this.dao = vocabularyDaoImpl;
        this.cards = arrayList;
    }

    @Override
    public final Object call() {
        VocabularyDaoImpl vocabularyDaoImpl = this.dao;
        RoomDatabase roomDatabase = vocabularyDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // Every card goes in within one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row.
            vocabularyDaoImpl.vocabularyInsertionAdapter.insert(this.cards);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
