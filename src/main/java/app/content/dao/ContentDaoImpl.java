package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.ArrayList;
import java.util.List;


public final class ContentDaoImpl implements ContentDao {
    /**
     * The same database is stored here and given to both adapters, so all of them work on one
     * instance.
     */
    public final androidx.room.RoomDatabase database;
    public final VocabularyInsertAdapter insertAdapter;
    public final VocabularyUpdateAdapter updateAdapter;

    public ContentDaoImpl(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        this.insertAdapter = new VocabularyInsertAdapter(contentDatabase);
        this.updateAdapter = new VocabularyUpdateAdapter(contentDatabase);
    }

    @Override
    public final Object insertList(ArrayList items, kotlin.coroutines.Continuation syncKanjiContinuation) {
        // The task and continuation are passed to CoroutinesRoom.execute together with the database, and its
        // result is returned unchanged.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ContentCardInsertTask(this, items), syncKanjiContinuation);
    }

    @Override
    public final Object updateList(List list, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertWriteHelpersCallable(this, list), continuation);
    }
}
