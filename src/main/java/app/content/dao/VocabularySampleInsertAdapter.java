/*
 * Writes vocabulary_sample rows with INSERT OR REPLACE. Room's insertion adapter compiles the
 * createQuery statement and calls bind for each SampleEntity, filling the nine placeholders in
 * column order.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.SampleEntity;

public final class VocabularySampleInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public VocabularySampleInsertAdapter(ContentDatabase database) {
       super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL for a rowId of 0 and the value itself otherwise, so 0 becomes
        // NULL and 42 stays 42. A conflict on a unique key replaces the old row.
        return "INSERT OR REPLACE INTO `vocabulary_sample` (`uuid`,`japanese_sample`,`romaji_sample`,`translated_sample`,`sound_sample_uuid`,`created`,`updated`,`parent_uuid`,`row_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
                     Object o) {
        SampleEntity entity = (SampleEntity) o;
        // Nullable strings bind NULL explicitly, since bindString does not accept null.
        if (entity.uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.uuid);
        }
        if (entity.japaneseSample == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.japaneseSample);
        }
        if (entity.romajiSample == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.romajiSample);
        }
        if (entity.translatedSample == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.translatedSample);
        }
        if (entity.soundSampleUuid == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.soundSampleUuid);
        }
        statement.bindLong(6, entity.created);
        statement.bindLong(7, entity.updated);
        if (entity.parentUuid == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.parentUuid);
        }
        // rowId is bound as it is, and the nullif in the SQL handles 0.
        statement.bindLong(9, entity.rowId);
    }
}
