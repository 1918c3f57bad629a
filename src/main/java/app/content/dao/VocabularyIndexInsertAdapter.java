package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.vocabulary.VocabularyIndex;

public final class VocabularyIndexInsertAdapter extends c4.g_2 {
    public VocabularyIndexInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 1);
    }

    @Override // c4.g_2
    public final String b() {
        // nullif stores a rowId of 0 as NULL, and a row conflicting on a unique key is replaced.
        return "INSERT OR REPLACE INTO `vocabulary_index` (`row_id`,`vocabulary_uuid`,`index_from_backend`,`search_query`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override // c4.g_2
    public final void d(j4.f_2 statement, Object obj) {
        VocabularyIndex vocabularyIndex = (VocabularyIndex) obj;
        // r takes the value first and the index second, whereas l takes the index first.
        statement.r(vocabularyIndex.rowId, 1);
        String str = vocabularyIndex.vocabulary;
        if (str == null) {
            statement.R(2);
        } else {
            statement.l(2, str);
        }
        statement.r(vocabularyIndex.indexFromBackend, 3);
        String str2 = vocabularyIndex.searchQuery;
        // A null search query is stored as SQL NULL.
        if (str2 == null) {
            statement.R(4);
        } else {
            statement.l(4, str2);
        }
    }
}
