/*
 * Implements SentenceDao.upsertSentences by wrapping the given list in an InsertItemsCall and
 * running it through CoroutinesRoom on this DAO's database. The constructor builds the insertion
 * adapter that call uses and passes this DAO into it.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.ArrayList;

public final class KanjiVocabularyRelationDao implements SentenceDao {

    public final app.data.converter.LanguageConverter platformConverter = new app.data.converter.LanguageConverter();

    public final app.data.converter.ColorCardConverter converter = new app.data.converter.ColorCardConverter();

    public final androidx.room.RoomDatabase database;

    public final HiraganaCardContentInsertAdapter insertionAdapter;

    public KanjiVocabularyRelationDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        this.insertionAdapter = new HiraganaCardContentInsertAdapter(this, contentDatabase);
    }

    @Override // app.content.dao.SentenceDao
    public final Object upsertSentences(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        InsertItemsCall call = new InsertItemsCall(this, arrayList);
        // true asks CoroutinesRoom to run the call in a transaction; the return is Unit or the
        // coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, call, continuation);
    }
}
