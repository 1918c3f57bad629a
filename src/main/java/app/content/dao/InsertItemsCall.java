/*
 * Inserts the stored list through the DAO's insertionAdapter inside one transaction and returns
 * Unit; KanjiVocabularyRelationDao.upsertSentences builds it and runs it through Room's coroutine
 * support.
 */
package app.content.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertItemsCall implements Callable {
    public final KanjiVocabularyRelationDao dao;

    public final List items;

    public InsertItemsCall(KanjiVocabularyRelationDao kanjiVocabularyRelationDao, ArrayList arrayList) {
        this.dao = kanjiVocabularyRelationDao;
        this.items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KanjiVocabularyRelationDao kanjiVocabularyRelationDao = this.dao;
        androidx.room.RoomDatabase database = kanjiVocabularyRelationDao.database;
        database.beginTransaction();
        try {
            // Either every item is written or, if one insert throws, none are, because
            // endTransaction() then rolls back.
            kanjiVocabularyRelationDao.insertionAdapter.insert(this.items);
            // Reached only if insert returns normally. endTransaction() runs in finally either way.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
