package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.converter.ColorCardConverter;

import java.util.ArrayList;

public final class SoundSampleStoreImpl implements BatchInsertDao<app.data.model.KatakanaCardContent> {

    public final androidx.room.RoomDatabase database;

    public final KatakanaCardContentInsertAdapter insertAdapter;

    public final app.data.converter.LanguageConverter formatConverter=new app.data.converter.LanguageConverter();

    public final ColorCardConverter dataConverter=new ColorCardConverter();

    public SoundSampleStoreImpl(ContentDatabase contentDatabase) {
        this.database = contentDatabase;

        // insertAdapter is given this store as well as the database.
        this.insertAdapter=new KatakanaCardContentInsertAdapter(this, contentDatabase);
    }


    @Override
    public Object insertBatch(final ArrayList contentEntities,
                              kotlin.coroutines.Continuation transaction) {
        // The whole list goes to one SoundSampleBatchTransaction. The transaction callback is
        // passed to CoroutinesRoom.execute unchanged.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SoundSampleBatchTransaction(this, contentEntities), transaction);
    }
}
