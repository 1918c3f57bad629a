/*
 * Implements ContentDao by wrapping each list operation in a task object built from this DAO and
 * the caller's list. That task is then passed to a2.d_2.t together with the database and the
 * caller's continuation, and the result is returned unchanged. Both adapters are built over the
 * same database that the constructor receives.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.ArrayList;
import java.util.List;

import app.offline.SyncKanjiContinuation;

public final class ContentDaoImpl implements ContentDao {
    public final c4.r_2 database;
    public final VocabularyInsertAdapter insertAdapter;
    public final VocabularyUpdateAdapter updateAdapter;

    public ContentDaoImpl(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        this.insertAdapter = new VocabularyInsertAdapter(contentDatabase);
        this.updateAdapter = new VocabularyUpdateAdapter(contentDatabase);
    }

    @Override
    public final Object insertList(ArrayList items, SyncKanjiContinuation syncKanjiContinuation) {
        return a2.d_2.t(this.database, new ContentCardInsertTask(this, items), syncKanjiContinuation);
    }

    @Override
    public final Object updateList(List list, UpdateListContinuation continuation) {
        return a2.d_2.t(this.database, new InsertWriteHelpersCallable(this, list), continuation);
    }
}
