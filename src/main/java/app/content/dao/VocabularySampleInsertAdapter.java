package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.SampleEntity;

public final class VocabularySampleInsertAdapter extends c4.g_2 {
    public VocabularySampleInsertAdapter(ContentDatabase database) {
       super(database,1);
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE replaces a conflicting row instead of failing. nullif(?, 0) sends NULL
        // rather than 0 for row_id when the entity's rowId is 0.
        return "INSERT OR REPLACE INTO `vocabulary_sample` (`uuid`,`japanese_sample`,`romaji_sample`,`translated_sample`,`sound_sample_uuid`,`created`,`updated`,`parent_uuid`,`row_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void d(j4.f_2 statement,
                     Object o) {
        SampleEntity entity = (SampleEntity) o;
        if (entity.uuid == null) {
            statement.R(1);
        } else {
            statement.l(1, entity.uuid);
        }
        if (entity.japaneseSample == null) {
            statement.R(2);
        } else {
            statement.l(2, entity.japaneseSample);
        }
        if (entity.romajiSample == null) {
            statement.R(3);
        } else {
            statement.l(3, entity.romajiSample);
        }
        if (entity.translatedSample == null) {
            statement.R(4);
        } else {
            statement.l(4, entity.translatedSample);
        }
        if (entity.soundSampleUuid == null) {
            statement.R(5);
        } else {
            statement.l(5, entity.soundSampleUuid);
        }
        // r is called with the value first and the position second, the reverse of l. created and
        // updated fill positions 6 and 7 with no null check.
        statement.r(entity.created, 6);
        statement.r(entity.updated, 7);
        if (entity.parentUuid == null) {
            statement.R(8);
        } else {
            statement.l(8, entity.parentUuid);
        }
        // rowId goes to position 9, the argument wrapped in nullif.
        statement.r(entity.rowId, 9);
    }
}
