/*
 * Writes VocabularyIndex objects into vocabulary_index with INSERT OR REPLACE, binding row id,
 * vocabulary uuid, backend index and search query in that order.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.vocabulary.VocabularyIndex;

public final class VocabularyIndexInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public VocabularyIndexInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns a row id of 0 into NULL (0 gives NULL, 12 stays 12), and a clash on a
        // unique key replaces the old row.
        return "INSERT OR REPLACE INTO `vocabulary_index` (`row_id`,`vocabulary_uuid`,`index_from_backend`,`search_query`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        VocabularyIndex vocabularyIndex = (VocabularyIndex) obj;
        statement.bindLong(1, vocabularyIndex.getRowId());
        // A missing vocabulary uuid or search query is bound as SQL NULL.
        String str = vocabularyIndex.getVocabulary();
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, vocabularyIndex.getIndexFromBackend());
        String str2 = vocabularyIndex.getSearchQuery();
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
    }
}
