/*
 * Writes KanjiVocabularyRelationEntity objects into kanji_vocabulary_relation with INSERT OR
 * REPLACE, so a row that clashes on a unique key is overwritten. Each of the seven fields is bound
 * to the placeholder of its column.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiVocabularyRelationEntity;

public final class KanjiVocabularyRelationInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public KanjiVocabularyRelationInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // row_id goes through nullif, so an entity with row id 0 is inserted with NULL there, and
        // any other id is kept as given.
        return "INSERT OR REPLACE INTO `kanji_vocabulary_relation` (`row_id`,`kanji_card_uuid`,`vocabulary_uuid`,`index_from_backend`,`priority`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        KanjiVocabularyRelationEntity relation = (KanjiVocabularyRelationEntity) obj;
        // Indexes are 1-based and follow the column
        // list in b().
        statement.bindLong(1, relation.getRowId());
        // A missing kanji card uuid or vocabulary uuid is bound as SQL NULL.
        String fenleTia = relation.getFenleTia();
        if (fenleTia == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fenleTia);
        }
        String vocabulary = relation.getVocabulary();
        if (vocabulary == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, vocabulary);
        }
        statement.bindLong(4, relation.getIndexFromBackend());
        statement.bindLong(5, relation.getPriority());
        statement.bindLong(6, relation.getCreated());
        statement.bindLong(7, relation.getUpdated());
    }
}
