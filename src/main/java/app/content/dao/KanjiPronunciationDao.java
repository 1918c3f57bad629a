/*
 * Gives coroutine callers two write operations on the content database, each wrapped in a Callable
 * task and run by CoroutinesRoom.execute with the transaction flag set. The tasks read the
 * adapters and the database from this object's fields, which the constructor sets once and every
 * call then shares.
 */
package app.content.dao;

import app.data.converter.LanguageConverter;
import androidx.room.RoomDatabase;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;

public final class KanjiPronunciationDao implements ListDao<app.data.model.FenleTiaContent> {
    public final LanguageConverter languageConverter = new LanguageConverter();
    public final RoomDatabase database;
    public final FenleTiaContentInsertAdapter insertAdapter;
    public final FenleTiaContentDeleter deleteAdapter;

    public KanjiPronunciationDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        insertAdapter = new FenleTiaContentInsertAdapter(this, contentDatabase);
        deleteAdapter = new FenleTiaContentDeleter(contentDatabase);
    }

    /**
     * Suspends until KanjiPronunciationInsertTask has written the whole list through insertAdapter
     * in one transaction.
     */
    @Override
    public final Object insertList(ArrayList arrayList, kotlin.coroutines.Continuation syncKanjiContinuation) {
        RoomDatabase roomDatabase = this.database;
        KanjiPronunciationInsertTask kanjiPronunciationInsertTask = new KanjiPronunciationInsertTask(this, arrayList);
        return CoroutinesRoom.execute(roomDatabase, true, kanjiPronunciationInsertTask, syncKanjiContinuation);
    }

    /**
     * Runs KanjiPronunciationDeleteTask, so the given list goes to deleteAdapter.handleMultiple
     * rather than to the insert adapter.
     */
    @Override
    public final Object updateList(List list, kotlin.coroutines.Continuation suspendTransactionCallback) {
        RoomDatabase roomDatabase = this.database;
        KanjiPronunciationDeleteTask kanjiPronunciationDeleteTask = new KanjiPronunciationDeleteTask(this, list);
        return CoroutinesRoom.execute(roomDatabase, true, kanjiPronunciationDeleteTask, suspendTransactionCallback);
    }
}
