/*
 * Deletes, inside one transaction, the kanji_to_vocabulary_relation_remote_keys rows whose
 * kanjiIdentifier equals the given string, using the DAO's shared delete statement, and returns
 * Unit. KanjiToVocabularyRemoteKeysDao.deleteByKanji hands it to CoroutinesRoom.execute.
 */
package app.remotekeys;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class KanjiToVocabularyDeleteTask implements Callable {
    public final KanjiToVocabularyRemoteKeysDao dao;
    public final String kanjiIdentifier;

    public KanjiToVocabularyDeleteTask(KanjiToVocabularyRemoteKeysDao kanjiToVocabularyRemoteKeysDao, String str) {
        this.dao = kanjiToVocabularyRemoteKeysDao;
        this.kanjiIdentifier = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        KanjiToVocabularyRemoteKeysDao kanjiToVocabularyRemoteKeysDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = kanjiToVocabularyRemoteKeysDao.deleteAdapter;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String str = this.kanjiIdentifier;
        // A null identifier is bound as SQL NULL. Because kanjiIdentifier = NULL is never true in
        // SQL, that call deletes no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = kanjiToVocabularyRemoteKeysDao.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If the delete throws, the transaction was never marked successful, so endTransaction
            // rolls it back. The statement is still released for reuse.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
