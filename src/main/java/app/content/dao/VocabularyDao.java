/*
 * Offers two batch writes for coroutine callers, each wrapping the list in a Callable and handing
 * it to CoroutinesRoom.execute with the transaction flag set, which suspends the caller until the
 * callable finishes. The adapters are created once in the constructor, bound to the same database
 * the transactions use, and exposed as fields along with it.
 */
package app.content.dao;

import app.data.converter.LanguageConverter;
import androidx.room.RoomDatabase;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;

public final class VocabularyDao implements BatchItemDao<app.data.model.KanjiPronunciationContent> {
    public final LanguageConverter languageConverter = new LanguageConverter();
    public final RoomDatabase database;
    public final KanjiPronunciationContentInsertAdapter insertAdapter;
    public final KanjiPronunciationContentDeleter deleteAdapter;

    public VocabularyDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        insertAdapter = new KanjiPronunciationContentInsertAdapter(this, contentDatabase);
        deleteAdapter = new KanjiPronunciationContentDeleter(contentDatabase);
    }

    /**
     * insertBatch hands its list to SoundSampleDeleteTransaction and updateBatch to
     * SoundSampleInsertTransaction; what each one writes is decided by those classes.
     */
    @Override
    public final Object insertBatch(ArrayList arrayList, kotlin.coroutines.Continuation syncKanjiContinuation) {
        RoomDatabase roomDatabase = this.database;
        SoundSampleDeleteTransaction soundSampleDeleteTransaction = new SoundSampleDeleteTransaction(this, arrayList);
        return CoroutinesRoom.execute(roomDatabase, true, soundSampleDeleteTransaction, syncKanjiContinuation);
    }

    @Override
    public final Object updateBatch(ArrayList arrayList, kotlin.coroutines.Continuation suspendTransactionCallback) {
        RoomDatabase roomDatabase = this.database;
        SoundSampleInsertTransaction soundSampleInsertTransaction = new SoundSampleInsertTransaction(this, arrayList);
        return CoroutinesRoom.execute(roomDatabase, true, soundSampleInsertTransaction, suspendTransactionCallback);
    }
}
