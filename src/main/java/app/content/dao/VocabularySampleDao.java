/*
 * Exposes insert, update and delete-all operations for coroutine callers, each wrapping its work
 * in a Callable and running it through CoroutinesRoom.execute with the transaction flag set, so
 * the caller suspends until the write finishes. The adapters and the delete-all statement are
 * built once in the constructor against the same database and shared by every call.
 */
package app.content.dao;

import app.data.converter.LanguageConverter;
import androidx.room.RoomDatabase;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;

public final class VocabularySampleDao implements ListItemDao {
    public final LanguageConverter languageConverter = new LanguageConverter();
    public final RoomDatabase database;
    public final VocabularyContentInsertAdapter insertAdapter;
    public final VocabularyContentDeleter deleteAdapter;
    public final VocabularyContentDeleteAllStatement deleteAllStatement;

    public VocabularySampleDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        insertAdapter = new VocabularyContentInsertAdapter(this, contentDatabase);
        deleteAdapter = new VocabularyContentDeleter(contentDatabase);
        deleteAllStatement = new VocabularyContentDeleteAllStatement(contentDatabase);
    }

    /**
     * insertAll hands the list to VocabularyContentBatchTransaction and updateAll to
     * VocabularyContentInsertTransaction; those classes decide which adapter each one uses.
     */
    @Override
    public final Object insertAll(ArrayList arrayList, kotlin.coroutines.Continuation syncVocabularyState) {
        RoomDatabase roomDatabase = this.database;
        VocabularyContentBatchTransaction vocabularyContentBatchTransaction = new VocabularyContentBatchTransaction(this, arrayList);
        return CoroutinesRoom.execute(roomDatabase, true, vocabularyContentBatchTransaction, syncVocabularyState);
    }

    @Override
    public final Object updateAll(List list, kotlin.coroutines.Continuation suspendListCallback) {
        RoomDatabase roomDatabase = this.database;
        VocabularyContentInsertTransaction vocabularyContentInsertTransaction = new VocabularyContentInsertTransaction(this, list);
        return CoroutinesRoom.execute(roomDatabase, true, vocabularyContentInsertTransaction, suspendListCallback);
    }

    /**
     * Runs VocabularySampleDeleteAllTask, which executes deleteAllStatement in one transaction and
     * then releases the statement for reuse.
     */
    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation suspendCallback) {
        RoomDatabase roomDatabase = this.database;
        VocabularySampleDeleteAllTask vocabularySampleDeleteAllTask = new VocabularySampleDeleteAllTask(this);
        return CoroutinesRoom.execute(roomDatabase, true, vocabularySampleDeleteAllTask, suspendCallback);
    }
}
