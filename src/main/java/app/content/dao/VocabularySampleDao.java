package app.content.dao;

import androidx.compose.ui.platform.LanguageConverter;
import androidx.room.RoomDatabase;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.coroutines.DatabaseCoroutines;
import app.offline.SyncVocabularyState;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method wraps one Callable and runs it through DatabaseCoroutines on this database.
 */
public final class VocabularySampleDao implements ListItemDao {
    public final LanguageConverter languageConverter = new LanguageConverter();
    public final RoomDatabase database;
    public final VocabularyContentInsertAdapter insertAdapter;
    public final VocabularyContentDeleter deleteAdapter;
    /**
     * Fields are public because the task classes read them directly, e.g.
     * VocabularySampleDeleteAllTask uses deleteAllStatement and database.
     */
    public final VocabularyContentDeleteAllStatement deleteAllStatement;

    public VocabularySampleDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        insertAdapter = new VocabularyContentInsertAdapter(this, contentDatabase);
        deleteAdapter = new VocabularyContentDeleter(contentDatabase);
        deleteAllStatement = new VocabularyContentDeleteAllStatement(contentDatabase);
    }

    /**
     * Runs a VocabularyContentBatchTransaction over the list and resumes syncVocabularyState with
     * the result.
     */
    @Override
    public final Object insertAll(ArrayList arrayList, SyncVocabularyState syncVocabularyState) {
        RoomDatabase roomDatabase = this.database;
        VocabularyContentBatchTransaction vocabularyContentBatchTransaction = new VocabularyContentBatchTransaction(this, arrayList);
        return DatabaseCoroutines.execute(roomDatabase, vocabularyContentBatchTransaction, syncVocabularyState);
    }

    /**
     * Runs a VocabularyContentInsertTransaction over the list and reports through the
     * SuspendListCallback.
     */
    @Override
    public final Object updateAll(List list, SuspendListCallback suspendListCallback) {
        RoomDatabase roomDatabase = this.database;
        VocabularyContentInsertTransaction vocabularyContentInsertTransaction = new VocabularyContentInsertTransaction(this, list);
        return DatabaseCoroutines.execute(roomDatabase, vocabularyContentInsertTransaction, suspendListCallback);
    }

    /**
     * Clears vocabulary_sample in a single transaction via VocabularySampleDeleteAllTask.
     */
    @Override
    public final Object deleteAll(SuspendCallback suspendCallback) {
        RoomDatabase roomDatabase = this.database;
        VocabularySampleDeleteAllTask vocabularySampleDeleteAllTask = new VocabularySampleDeleteAllTask(this);
        return DatabaseCoroutines.execute(roomDatabase, vocabularySampleDeleteAllTask, suspendCallback);
    }
}
