package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import java.util.ArrayList;

/**
 * Its insertAll sends a whole list through HiraganaCardContentInsertAdapter as one call against
 * database.
 */
public final class KanjiVocabularyRelationDao implements SentenceDao {

    public final androidx.compose.ui.platform.w_2 platformConverter = new androidx.compose.ui.platform.w_2();

    public final zb.b_2 converter = new zb.b_2();

    public final androidx.room.RoomDatabase database;

    public final HiraganaCardContentInsertAdapter insertionAdapter;

    public KanjiVocabularyRelationDao(ContentDatabase contentDatabase) {
        this.database = contentDatabase;
        this.insertionAdapter = new HiraganaCardContentInsertAdapter(this, contentDatabase);
    }

    @Override // app.content.dao.SentenceDao
    public final Object insertAll(ArrayList arrayList, DaoContinuation continuation) {
        InsertItemsCall call = new InsertItemsCall(this, arrayList);
        return androidx.room.CoroutinesRoom.execute(this.database, true, call, continuation);
    }
}
